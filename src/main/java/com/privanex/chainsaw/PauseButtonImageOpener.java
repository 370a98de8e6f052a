/*
 * Supplies the image stream for a bitmap texture: each open() call opens the asset afresh through
 * the activity's AssetManager, and an unreadable asset surfaces as the IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/pause_button.png, the pause button of the levels.
 */
final class PauseButtonImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    PauseButtonImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/pause_button.png");
    }
}
