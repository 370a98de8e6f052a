/*
 * Supplies an AndEngine texture with its bitmap through the activity's AssetManager. Every open
 * call starts a new stream, so the texture can read the image again on reload.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/banner_icon.png, the picture on the video banner of level select.
 */
final class BannerIconImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    BannerIconImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/banner_icon.png");
    }
}
