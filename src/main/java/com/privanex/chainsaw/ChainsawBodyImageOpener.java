/*
 * Image source for the chainsaw body: ChainsawScene.loadResources passes it to the body
 * BitmapTexture, which calls open to read the image through the scene's activity assets.
 */
package com.privanex.chainsaw;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/*
 * Получатель изображения корпуса для текстуры
 */
final class ChainsawBodyImageOpener implements IInputStreamOpener {
	private ChainsawScene game;
	
	ChainsawBodyImageOpener(ChainsawScene game) {
		super();
		
		this.game = game;
	}

	@Override
	public final InputStream open() throws IOException {
		// Each call opens a new stream from the assets folder.
		return game.activity.getAssets().open("7/body.png");
	}
}
