/*
 * Sprite button in a level scene that flips activity.vibrationEnabled on touch down. Turning it
 * off cancels the vibrator and greys the button to 0.5, and turning it on restores white. The
 * setting is saved, then every non-null game scene from index 0 to sceneCount minus one gets its
 * vibrationButton tinted to match.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VibrationToggleButton extends Sprite {
	private LevelScene scene;
	private MainActivity activity;
	
	// конструктор
	VibrationToggleButton(final LevelScene scene, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager, final MainActivity activity) {
		// The x, width and height arguments are not used. The button is fixed at x 80 with size
		// 60x60.
		super(80.0f, y, 60.0f, 60.0f, textureRegion, vertexBufferObjectManager);
		
		this.scene = scene;
		this.activity = activity;
	}
	
	// реакция на касание
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        // Only the down action toggles, so one tap flips the setting once; move and up events
        // change nothing.
        if (pSceneTouchEvent.isActionDown()) {
        	if (scene.activity.vibrationEnabled) {
        		scene.activity.vibrationEnabled = false;
        		// Stop any running vibration at once.
        		scene.activity.vibrator.cancel();
        		// Grey at half brightness marks vibration as off; 1, 1, 1 leaves the texture
        		// untinted for on.
        		this.setColor(0.5f, 0.5f, 0.5f);
    		} else {
    			scene.activity.vibrationEnabled = true;
    			this.setColor(1, 1, 1);
    		}
        	// Saved before the other scenes are updated, so the choice persists even if that loop
        	// fails.
        	scene.activity.savePreferences();
        	// обновляем цвет кнопки во всех игровых сценах
        	try {
        		// Keep every game scene's button colour in step. Null slots are skipped, and any
        		// exception ends the loop silently.
        		for (int i = 0; i < scene.activity.sceneCount; i++) {
		        	if (scene.activity.gameScenes[i] != null) {
		        		if (scene.activity.vibrationEnabled) {
		        			scene.activity.gameScenes[i].vibrationButton.setColor(1.0f, 1.0f, 1.0f);
		        		} else {
		        			scene.activity.gameScenes[i].vibrationButton.setColor(0.5f, 0.5f, 0.5f);
		        		}
		        	}
        		}
        	} catch (final Exception e) {
			}
        }
        // True is returned for every action, so AndEngine treats each touch on the button as
        // handled.
        return true;
    }
}
