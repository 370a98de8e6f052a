/*
 * 60 by 60 button sprite that toggles the scene's help overlay: each touch down flips helpVisible
 * and fades the overlay to full or zero alpha over a quarter second.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class ToggleButton extends Sprite {
	private Saw4Scene scene;
	private MainActivity activity;

	ToggleButton(final Saw4Scene scene, final float posX, final float posY, final float w, final float h,final ITextureRegion pTextureRegion, final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		   super(posX,posY,60f,60f,pTextureRegion,pVertexBufferObjectManager);
		   this.scene = scene;
		   this.activity = activity;
		  }
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
		if (pSceneTouchEvent.isActionDown()){
			if (!scene.helpVisible) {
				scene.helpVisible = true;
				// The shared fader is unregistered before reset so it is never attached twice, and
				// it starts from the current alpha so that a toggle mid-fade reverses without a
				// jump.
				scene.overlay.unregisterEntityModifier(scene.overlayFader);
        		scene.overlayFader.reset(0.25f,scene.overlay.getAlpha(),1f);
        		scene.overlay.registerEntityModifier(scene.overlayFader);
			} else {
				scene.helpVisible = false;
				scene.overlay.unregisterEntityModifier(scene.overlayFader);
        		scene.overlayFader.reset(0.25f,scene.overlay.getAlpha(),0f);
        		scene.overlay.registerEntityModifier(scene.overlayFader);
			}
			
		}
		// Consumes every touch on the button.
		return true;
	}
}
