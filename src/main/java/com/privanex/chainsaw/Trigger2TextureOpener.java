/*
 * Opens the bundled asset 6/trigger2.png through the scene's activity, handing a texture loader a
 * new stream on each open call.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class Trigger2TextureOpener implements IInputStreamOpener
{
    private JigsawScene scene;

	Trigger2TextureOpener(JigsawScene scene)
	{
		this.scene = scene;
	}
	    
	@Override
	public final InputStream open() throws IOException
	{
	    return scene.activity.getAssets().open("6/trigger2.png");
	}
}
