/*
 * Input stream opener for the vibration button texture; each open call returns a new stream from
 * the activity's AssetManager or throws IOException when it can't.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/vibration_button.png, the vibration toggle of the levels.
 */
final class VibrationButtonImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    VibrationButtonImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/vibration_button.png");
    }
}
