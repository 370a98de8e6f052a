/*
 * Supplies the Saw4Scene body image to a BitmapTexture, choosing the file by the activity's
 * useLargeAtlas flag.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class Saw4BodyImageOpener implements IInputStreamOpener {
    private Saw4Scene scene;
    Saw4BodyImageOpener(Saw4Scene scene) {
        this.scene = scene;
    }

    /**
     * The flag is read on every call, so the choice follows its current value.
     */
    public InputStream open() throws IOException {
        // useLargeAtlas picks body_2048.png instead of body.png; a new stream is opened on each
        // call.
        if(!scene.activity.useLargeAtlas) return scene.activity.getAssets().open("saw_4/body.png");
        else return scene.activity.getAssets().open("saw_4/body_2048.png");
    }
}
