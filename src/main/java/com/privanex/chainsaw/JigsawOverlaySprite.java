/*
 * A sprite that JigsawScene sizes to the whole screen and textures with helpRegion. It adds no
 * behaviour of its own and keeps the scene and activity it was built with.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class JigsawOverlaySprite extends Sprite
{
    private MainActivity activity;
    private JigsawScene scene;

	JigsawOverlaySprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
	{
		// Always placed at the origin: pX and pY are ignored, so only the size sets its extent.
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
}
