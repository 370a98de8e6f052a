/*
 * Input stream opener for the title texture: every open returns a new stream from the activity's
 * assets, throwing IOException if the file can't be opened.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/title.png, the title of the main menu.
 */
final class TitleImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    TitleImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/title.png");
    }
}
