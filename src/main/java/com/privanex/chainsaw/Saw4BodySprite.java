/*
 * Body sprite of Saw4Scene, drawn at the given size with the given region; the scene keeps it at z
 * 2 and places trigger and disk relative to its position.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;

/**
 * Saw body sprite; it differs from Sprite only by drawing with dithering.
 */
final class Saw4BodySprite extends Sprite {
	private Saw4Scene scene;
	private MainActivity activity;

	/**
	 * Passes geometry, region and buffer manager straight to Sprite and stores the scene and
	 * activity.
	 */
	Saw4BodySprite(final Saw4Scene scene, final float posX, final float posY, final float w, final float h,final ITextureRegion pTextureRegion, final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		   super(posX,posY,w,h,pTextureRegion,pVertexBufferObjectManager);
		   this.scene = scene;
		   this.activity = activity;
		  }

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
	  // Dithering is switched on after the base preDraw, so it is on when this sprite draws.
	  super.preDraw(pGLState, pCamera);
	  pGLState.enableDither();
	}
	
}
