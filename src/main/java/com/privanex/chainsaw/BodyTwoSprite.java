/*
 * A sprite for the saw scene that turns on GL dithering each time it draws, with position, size,
 * texture region and buffer manager passed straight to Sprite.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BodyTwoSprite extends Sprite {

	private Saw3Scene scene;
	private MainActivity activity;

	BodyTwoSprite(Saw3Scene scene, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera) {
		// Dither is enabled after Sprite's own preDraw has set up GL state, so the setting applies
		// when this sprite's quad is drawn, smoothing colour banding in its texture.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
