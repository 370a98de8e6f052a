/*
 * Lets an AndEngine texture read its bitmap from the app assets. Each open call returns a new
 * stream taken from the activity's AssetManager.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/arrow.png, the page arrows of level select.
 */
final class ArrowImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    ArrowImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/arrow.png");
    }
}
