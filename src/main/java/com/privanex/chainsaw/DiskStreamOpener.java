/*
 * Supplies an input stream for the saw_3 disk image from the activity's assets, opening a new
 * asset stream on every call.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class DiskStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	DiskStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		return scene.activity.getAssets()
				.open("saw_3/disk.png");
	}
}
