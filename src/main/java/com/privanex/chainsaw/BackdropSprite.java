/*
 * Full-size backdrop sprite for PullStartChainsawScene, adding nothing to Sprite but kept
 * references to the scene and activity.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackdropSprite extends Sprite {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	BackdropSprite(final PullStartChainsawScene gameIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		// The sprite is always placed at 0, 0, whatever X and Y are passed; only Width and Height
		// are used.
		super(0, 0, Width, Height, gRegion, aGLBuffer);
		this.game = gameIn;
		this.activity = mainIn;
	}

    
    
}
