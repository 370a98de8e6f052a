/*
 * Touchable sprite that shows or hides the game's overlaySprite, flipping its visibility on each
 * press.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VisibilityToggleSprite extends Sprite {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	VisibilityToggleSprite(final PullStartChainsawScene gameIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		// Always placed at x 150 with a size of 60 by 60; only Y comes from the arguments.
		super(150, Y, 60, 60, gRegion, aGLBuffer);
		this.game = gameIn;
		this.activity = mainIn;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Each press inverts the current visibility; for example, a visible overlay becomes
			// hidden and the next press shows it again.
			if (game.overlaySprite.isVisible()) game.overlaySprite.setVisible(false);
			else game.overlaySprite.setVisible(true);
		}
		// Every event, including moves and releases that change nothing, is reported as handled.
		return true;
	}
}
