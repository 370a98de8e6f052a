/*
 * Supplies AndEngine with the saw_2/sawdust.png asset as a stream, read through the Saw2Scene's
 * activity assets.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SawdustImageOpener implements IInputStreamOpener {
	
	private Saw2Scene scene;
	
	SawdustImageOpener(final Saw2Scene sceneIn) {
		this.scene = sceneIn;
	}
	@Override
	public final InputStream open() throws IOException {
		// Each call opens a new stream; a missing asset throws IOException.
		return scene.activity.getAssets().open("saw_2/sawdust.png");
	}
}
