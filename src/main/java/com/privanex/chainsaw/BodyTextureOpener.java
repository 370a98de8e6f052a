/*
 * Opens the bundled asset 6/body.png through the scene's activity, giving a texture loader a fresh
 * stream each time open is called.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyTextureOpener implements IInputStreamOpener
{
    private JigsawScene scene;

	BodyTextureOpener(JigsawScene scene)
	{
		this.scene = scene;
	}
		
	@Override
	public final InputStream open() throws IOException
	{
	    return scene.activity.getAssets().open("6/body.png");
	}
}
