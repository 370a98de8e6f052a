package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SawdustStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	SawdustStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		// The sawdust image is read from saw_2, not saw_3 like the other images.
		return scene.activity.getAssets()
				.open("saw_2/sawdust.png");
	}
}
