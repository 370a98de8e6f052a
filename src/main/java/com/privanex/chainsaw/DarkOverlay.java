/*
 * Sprite for the saw scene, drawn from the origin (0, 0) at the given width and height with the
 * given texture, keeping references to the scene and the activity.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

final class DarkOverlay extends Sprite {
	private Saw4Scene scene;
	private MainActivity activity;

	DarkOverlay(final Saw4Scene scene, final float posX, final float posY, final float w, final float h,final ITextureRegion pTextureRegion, final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		   super(0,0,w,h,pTextureRegion,pVertexBufferObjectManager);
		   this.scene = scene;
		   this.activity = activity;
		  }

}
