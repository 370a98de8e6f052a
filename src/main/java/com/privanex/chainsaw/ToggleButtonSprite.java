/*
 * Touch button that flips the scene's toggled flag on each press and fades the shared overlay
 * sprite in or out over a quarter second. It reuses one alpha modifier that the scene owns rather
 * than creating a new one per press.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleButtonSprite extends Sprite
{
    private MainActivity activity;
    private JigsawScene scene;

	ToggleButtonSprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
    {
		super(pX, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
	
	@Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
		if (pSceneTouchEvent.isActionDown())
		{
			if (!scene.toggled)
			{
				scene.toggled = true;
				
				// The shared modifier is unregistered before reset so it is never attached twice.
				// Starting from the current alpha lets a press mid-fade reverse smoothly: at alpha
				// 0.5 the new fade runs from 0.5 to 1.
				scene.overlaySprite.unregisterEntityModifier(scene.overlayAlphaModifier);
				scene.overlayAlphaModifier.reset(0.25f, scene.overlaySprite.getAlpha(), 1f);
				scene.overlaySprite.registerEntityModifier(scene.overlayAlphaModifier);
			}
			else
			{
				scene.toggled = false;
				
				scene.overlaySprite.unregisterEntityModifier(scene.overlayAlphaModifier);
				scene.overlayAlphaModifier.reset(0.25f, scene.overlaySprite.getAlpha(), 0f);
				scene.overlaySprite.registerEntityModifier(scene.overlayAlphaModifier);
			}
		}
		return true;
	}
}
