/*
 * A plain sprite pinned to the origin with the given width and height, holding references to its
 * scene and activity.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FullScreenSprite extends Sprite {

	private final ChainsawScene scene;
	private final MainActivity activity;

	FullScreenSprite(ChainsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		// pX and pY are not used. The sprite always starts at 0,0.
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

}
