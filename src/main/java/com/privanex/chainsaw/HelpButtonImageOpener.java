/*
 * Supplies a texture stream: each open() returns a new stream from the activity's assets, so the
 * image can be read more than once. A missing file surfaces as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/help_button.png, the help button of the levels.
 */
final class HelpButtonImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    HelpButtonImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/help_button.png");
    }
}
