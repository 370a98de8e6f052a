package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that keeps a reference to the PanelOwner it was created for; width and height come from
 * the arguments.
 */
final class PanelSprite2 extends Sprite {
	
	private PanelOwner owner;

	PanelSprite2(PanelOwner owner, float pX, float pY, 
			float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vbom) {
		super(0, 0, pWidth, pHeight, pTextureRegion, vbom);
		this.owner = owner;
	}
}
