/*
 * Opens the bundled asset saw_2/help.png through the scene's activity, returning a new stream for
 * a texture loader on each open call.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HelpTextureOpener implements IInputStreamOpener
{
    private JigsawScene scene;

	HelpTextureOpener(JigsawScene scene)
	{
		this.scene = scene;
	}
	    
	@Override
	public final InputStream open() throws IOException
	{
	    return scene.activity.getAssets().open("saw_2/help.png");
	}
}
