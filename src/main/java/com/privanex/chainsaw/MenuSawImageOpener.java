/*
 * Supplies the texture loader with a new stream of the menu tool picture from the app's assets on
 * each open. A missing asset surfaces as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/menu_saw.png, the tool picture of the main menu.
 */
final class MenuSawImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    MenuSawImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/menu_saw.png");
    }
}
