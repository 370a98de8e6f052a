/*
 * Supplies the image stream for a bitmap texture: each open() call opens the asset anew through
 * the activity's AssetManager, and an unreadable asset is reported as IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/promo_bar.png, the bar behind the cross-promotion icons of the main menu.
 */
final class PromoBarImageOpener implements IInputStreamOpener {
    private MainActivity activity;

    PromoBarImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/promo_bar.png");
    }
}
