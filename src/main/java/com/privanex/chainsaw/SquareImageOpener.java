/*
 * Input stream opener for the square texture: each open call returns a fresh stream from the
 * activity's AssetManager, and a missing asset surfaces as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/square.png, a plain white square, tinted by its users.
 */
final class SquareImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    SquareImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/square.png");
    }
}
