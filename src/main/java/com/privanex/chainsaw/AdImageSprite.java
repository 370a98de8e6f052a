/*
 * Sprite for a downloaded banner image: it draws with dithering and opens the banner's link on
 * touch-down, reaching the manager through its download task.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdImageSprite extends Sprite {
	/**
	 * Kept only so that its banner field can be reached on each tap.
	 */
	private AdImageDownloadTask task;
	
	// конструктор
	AdImageSprite(final AdImageDownloadTask task, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, 0.0f, width, height, textureRegion, vertexBufferObjectManager);
		
		this.task = task;
	}
	
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is switched on after the base preDraw, as in the placeholder sprite.
		pGLState.enableDither();
	}
	
	// переход по баннеру
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// Opens banner.linkPackage, which is set to this banner's package once it has loaded.
        	task.banner.openMarketLink();
        }
        // Every touch on the area is consumed, even when nothing is opened.
        return true;
    }
}
