/*
 * An animated sprite over a tiled texture region that turns on OpenGL dithering before each draw.
 * It holds references to its scene and activity.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredAnimatedSawSprite extends AnimatedSprite {

	private final ChainsawScene scene;
	private final MainActivity activity;

	DitheredAnimatedSawSprite(ChainsawScene scene, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		// The position and size are fixed at 0,186 and 400 by 200. The pX, pY, pWidth and pHeight
		// arguments are not applied.
		super(0, 186, 400, 200, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// This runs after super.preDraw. Nothing here turns dithering off again.
		pGLState.enableDither();

	}

}
