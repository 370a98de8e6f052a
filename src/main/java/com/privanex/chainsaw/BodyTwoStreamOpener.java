package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyTwoStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	BodyTwoStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		// The file depends on activity.useLargeAtlas: the _2048 variant is used when it is true.
		if (scene.activity.useLargeAtlas == false) {
			return scene.activity.getAssets()
					.open("saw_3/body_2.png");
		} else {
			return scene.activity.getAssets()
					.open("saw_3/body_2_2048.png");
		}
	}
}
