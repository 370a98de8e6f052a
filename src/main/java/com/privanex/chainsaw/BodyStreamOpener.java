/*
 * Opens the saw_3 body image from the activity's assets for AndEngine texture loading, picking the
 * _2048 file when activity.useLargeAtlas is true and body_1.png otherwise.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	BodyStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		if (scene.activity.useLargeAtlas == false) {
			return scene.activity.getAssets()
					.open("saw_3/body_1.png");
		} else {
			return scene.activity.getAssets()
					.open("saw_3/body_1_2048.png");
		}
	}
}
