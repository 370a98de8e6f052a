/*
 * Sprite for the Saw4Scene trigger that turns on GL dithering in preDraw, after the base class has
 * prepared its own state. Nothing here turns dithering off, so it stays on in the shared GLState
 * for whatever is drawn next.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;

/**
 * Trigger sprite; it differs from Sprite only by drawing with dithering.
 */
final class Saw4TriggerSprite extends Sprite {
	private Saw4Scene scene;
	private MainActivity activity;

	Saw4TriggerSprite(final Saw4Scene scene, final float posX, final float posY, final float w, final float h,final ITextureRegion pTextureRegion, final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		   // Arguments reach Sprite in the same order, so position and size are used as given.
		   super(posX,posY,w,h,pTextureRegion,pVertexBufferObjectManager);
		   this.scene = scene;
		   this.activity = activity;
		  }

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
	  super.preDraw(pGLState, pCamera);
	  // Dithering is switched on after the base preDraw, so it is on when this sprite draws.
	  pGLState.enableDither();
	}

}
