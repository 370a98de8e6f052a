/*
 * Panel sprite for PullStartChainsawScene with a fixed placement and size, drawn with GL dithering
 * turned on after the base setup.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PanelSprite extends Sprite {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	PanelSprite(final PullStartChainsawScene gameIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		// Always placed at 390, 80 with a size of 400.75574 by 290, whatever X, Y, Width and
		// Height are passed.
		super(390, 80, 400.75574f, 290, gRegion, aGLBuffer);
		this.game = gameIn;
		this.activity = mainIn;
	}

	
	@Override
	protected final void preDraw(final GLState pGLState,final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dither is enabled only after super.preDraw has set up the GL state.
		pGLState.enableDither();
	}
}
