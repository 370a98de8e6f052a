/*
 * Sprite drawn in the JigsawScene with dithering switched on. The scene and activity given at
 * construction are kept in final fields, and all drawing apart from the dither switch comes from
 * Sprite.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SawiSprite extends Sprite {

	private final JigsawScene scene;
	private final MainActivity activity;

	SawiSprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		// Position, size, region and buffer manager go to Sprite unchanged.
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// Dithering is enabled after the base preDraw has set up GL state, so it takes effect for
		// this sprite's draw. This class never turns it off again.
		pGLState.enableDither();

	}

}
