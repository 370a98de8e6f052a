/*
 * Supplies a texture stream: open() returns a new stream from the activity's assets on each call,
 * and reports a missing file to the loader as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/home_button.png, the level select button back to the main menu.
 */
final class HomeButtonImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    HomeButtonImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/home_button.png");
    }
}
