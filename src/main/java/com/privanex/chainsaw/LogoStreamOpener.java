/*
 * Supplies AndEngine with the gfx/logo.png asset as a stream, read directly through the
 * MainActivity's assets.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoStreamOpener  implements IInputStreamOpener {
	
    private MainActivity activity;

	LogoStreamOpener(final MainActivity mainIn) {
		this.activity = mainIn;
	}

    @Override
    public final InputStream open() throws IOException {      
            // Each call opens a new stream; a missing asset throws IOException.
            return activity.getAssets().open("gfx/logo.png");
    }
}
