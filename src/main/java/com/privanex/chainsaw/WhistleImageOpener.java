/*
 * Opens the whistle image from the app's assets for a texture. Each call returns a new asset
 * stream, which the caller has to close.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/*
 * Получатель изображения для текстуры
 */
final class WhistleImageOpener implements IInputStreamOpener {
	private MainActivity activity;
	
	WhistleImageOpener(MainActivity activity) {
		super();
		
		this.activity = activity;
	}
	
	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/whistle.png");
	}
}
