/*
 * Lets AndEngine open the gfx/fblogo.png asset through the activity's AssetManager; each open()
 * call returns a new stream, and a missing asset surfaces as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FacebookLogoOpener implements IInputStreamOpener {
    private MainActivity activity;

    FacebookLogoOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}
