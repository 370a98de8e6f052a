/*
 * Supplies the stream for DrillScene's body texture. Every open() call returns a new stream on
 * dr_1/body.png from the activity's assets, and a missing asset reaches the texture as
 * IOException.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens a fresh stream for the body image on each call, for texture loads.
 */
final class DrillBodyImageOpener implements IInputStreamOpener
{
    private DrillScene owner;

    DrillBodyImageOpener(DrillScene p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final InputStream open() throws IOException {
        return owner.activity.getAssets().open("dr_1/body.png");
    }
}
