/*
 * A sprite for ChainsawScene that turns GL dithering on before each draw. Its position, size,
 * region and buffer manager pass unchanged to Sprite.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredTriggerSprite extends Sprite {

	private final ChainsawScene scene;
	private final MainActivity activity;

	DitheredTriggerSprite(ChainsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	/**
	 * The dither flag stays set in the shared GLState after this draw, so entities drawn later in
	 * the same frame are also dithered unless they disable it.
	 */
	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// Dithering is enabled after the base preDraw has set up GL state, so it applies to this
		// sprite's draw. It is not disabled here.
		pGLState.enableDither();

	}

}
