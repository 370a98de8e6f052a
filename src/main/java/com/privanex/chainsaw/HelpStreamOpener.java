/*
 * Supplies the help image, read from the saw_2 asset folder even though the opener is built from a
 * Saw3Scene, as a new asset stream.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HelpStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	HelpStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		return scene.activity.getAssets()
				.open("saw_2/help.png");
	}
}
