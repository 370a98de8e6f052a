/*
 * Opens the patron image from the assets of the owning scene's activity, looked up through the
 * owner on each open call.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PatronImageOpener implements IInputStreamOpener
{
    private DrillScene owner;

    PatronImageOpener(DrillScene p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final InputStream open() throws IOException {
        return owner.activity.getAssets().open("dr_1/patron.png");
    }
}
