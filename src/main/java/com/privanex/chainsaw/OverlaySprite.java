/*
 * A plain sprite that always sits at the scene origin: the constructor hands 0,0 to Sprite in
 * place of pX and pY and keeps only width, height and texture region.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OverlaySprite extends Sprite {

	private Saw3Scene scene;
	private MainActivity activity;

	OverlaySprite(Saw3Scene scene, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		super(0, 0, pWidth, pHeight,
				pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

}
