/*
 * Opens gfx/russianroulette.png from the app assets, reaching them through a MainActivity held
 * directly rather than through a scene, with a new stream per open call.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RouletteTextureOpener implements IInputStreamOpener
{
    private MainActivity activity;

	RouletteTextureOpener(MainActivity mainActivity)
	{
		this.activity = mainActivity;
	}
	    
	@Override
	public final InputStream open() throws IOException
	{
	    return activity.getAssets().open("gfx/russianroulette.png");
	}
}
