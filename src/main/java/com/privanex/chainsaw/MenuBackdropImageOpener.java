/*
 * Supplies the texture loader with a new stream of the menu backdrop from the app's assets on each
 * call to open. If the asset is missing, the loader gets an IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/menu_backdrop.png, the backdrop of the main menu.
 */
final class MenuBackdropImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    MenuBackdropImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/menu_backdrop.png");
    }
}
