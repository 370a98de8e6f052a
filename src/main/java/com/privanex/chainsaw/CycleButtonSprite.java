/*
 * Touch button that steps the scene through four trigger positions. On each press it writes the
 * new index, the trigger sprite's angle and the shake amplitude straight into shared JigsawScene
 * fields, then plays the button sound.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CycleButtonSprite extends Sprite
{
    private MainActivity activity;
    private JigsawScene scene;

    CycleButtonSprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
    {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
	
    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
		if (pSceneTouchEvent.isActionDown())
		{
			scene.rotationIndex++;
			// Wraps 3 back to 0, so repeated presses give indexes 0, 1, 2, 3, 0 and angles 0,
			// 28.33, 56.67 and 85 degrees.
			if (scene.rotationIndex > 3)
			{
				scene.rotationIndex = 0;
			}
			scene.trigger2Sprite.setRotation(scene.rotationIndex * 28.333334f);

			scene.shakeAmplitude = scene.rotationStep * scene.rotationIndex;

			// Stays null if loading failed in loadResources.
			if (scene.buttonSound != null)
			{
				scene.buttonSound.play();
			}
		}
		// Returns true for every touch event, not just presses, so the event is consumed here.
		return true;
    }
}
