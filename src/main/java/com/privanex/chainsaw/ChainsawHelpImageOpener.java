/*
 * Feeds the help overlay texture that ChainsawScene.loadResources builds. It reaches the assets
 * through the scene's activity field, so that field must be set before the texture loads.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ChainsawHelpImageOpener implements IInputStreamOpener {

	private ChainsawScene scene;

	ChainsawHelpImageOpener(ChainsawScene scene) {
		super();
		this.scene = scene;
	}

	@Override
	public InputStream open() throws IOException {
		// Returns a fresh stream on every call, because the texture may open its source more than
		// once.
		return scene.activity.getAssets().open("saw_2/help.png");
	}

}
