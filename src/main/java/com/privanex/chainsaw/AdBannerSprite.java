/*
 * Placeholder banner sprite, shown before any image has loaded: it draws with dithering and sends
 * touch-down events to AdBannerManager.openMarketLink.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdBannerSprite extends Sprite {
	private AdBannerManager banner;
	private MainActivity activity;
	
	// конструктор
	AdBannerSprite(final AdBannerManager banner, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager, final MainActivity activity) {
		super(x, 0.0f, width, height, textureRegion, vertexBufferObjectManager);
		
		this.banner = banner;
		this.activity = activity;
	}
	
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is switched on after the base preDraw has set up the GL state for this sprite.
		pGLState.enableDither();
	}
	
	// переход по баннеру
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        // Only the down action opens the link, so one tap opens it once rather than again on move
        // or up.
        if (pSceneTouchEvent.isActionDown()) {
        	banner.openMarketLink();
        }
        // Returning true consumes every touch event on the area, including the ones that are
        // ignored here.
        return true;
    }
}
