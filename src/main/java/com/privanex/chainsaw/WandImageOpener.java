/*
 * Opens the gfx/magicwand.png asset from the activity's assets; each call returns a fresh stream
 * that the caller must close.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WandImageOpener implements IInputStreamOpener {
    private MainActivity activity;
    WandImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/magicwand.png");
    }
}
