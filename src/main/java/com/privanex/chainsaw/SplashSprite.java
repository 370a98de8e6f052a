/*
 * Sprite of the width and height passed in, built for the splash scene. The region and buffer
 * manager go to Sprite, and the owning scene is kept in owner.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that keeps a reference to the SplashScene it was created for; width and height come from
 * the arguments.
 */
final class SplashSprite extends Sprite {
	
	private SplashScene owner;

	SplashSprite(SplashScene owner, float pX, float pY, 
			float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vbom) {
		super(0, 0, pWidth, pHeight, pTextureRegion, vbom);
		this.owner = owner;
	}
}
