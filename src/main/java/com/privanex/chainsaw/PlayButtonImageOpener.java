/*
 * Supplies the image stream for a bitmap texture; every open() call opens the asset again through
 * the activity's AssetManager, and a missing asset throws IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/play_button.png, the play button of the main menu.
 */
final class PlayButtonImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    PlayButtonImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/play_button.png");
    }
}
