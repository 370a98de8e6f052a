package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the trigger image from app assets whenever the texture reads its bitmap.
 */
final class TriggerStreamOpener implements IInputStreamOpener {

	private Saw3Scene scene;

	TriggerStreamOpener(Saw3Scene scene) {
		this.scene = scene;
	}

	@Override
	public final InputStream open() throws IOException {
		return scene.activity.getAssets()
				.open("saw_3/trigger.png");
	}
}
