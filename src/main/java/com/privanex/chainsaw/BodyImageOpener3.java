package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener3 implements IInputStreamOpener {
    private SawScene3 scene;
    BodyImageOpener3(SawScene3 scene) {
        this.scene = scene;
    }

    public InputStream open() throws IOException {
        // useLargeAtlas picks body_2048.png instead of body.png; a new stream is opened on each
        // call.
        if(!scene.activity.useLargeAtlas) return scene.activity.getAssets().open("saw_4/body.png");
        else return scene.activity.getAssets().open("saw_4/body_2048.png");
    }
}
