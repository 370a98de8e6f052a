/*
 * Opens gfx/yes.png from the activity's assets for texture loading. Each call returns a new
 * stream, which the caller closes.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class GfxYesImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    GfxYesImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // A missing asset shows up as an IOException from AssetManager.open.
        return this.activity.getAssets().open("gfx/yes.png");
    }
}
