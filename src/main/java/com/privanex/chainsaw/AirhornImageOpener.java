/*
 * Supplies the airhorn image as a stream from the app's assets, opened through the activity each
 * time the engine calls open.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AirhornImageOpener implements IInputStreamOpener
{
    private MainActivity activity;

    AirhornImageOpener(MainActivity p_Activity) {
        this.activity = p_Activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/airhorn.png");
    }
}
