package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundToggleButton extends Sprite {
	private LevelScene menu;
	private MainActivity activity;
	
	// конструктор
	SoundToggleButton(final LevelScene menu, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager, final MainActivity activity) {
		// The x, width and height arguments are not used. The button is fixed at x 80 with size
		// 60x60.
		super(80.0f, y, 60.0f, 60.0f, textureRegion, vertexBufferObjectManager);
		
		this.menu = menu;
		this.activity = activity;
	}
	
	// реакция на касание
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	if (menu.activity.vibrationEnabled) {
        		menu.activity.vibrationEnabled = false;
        		// Stop any running vibration at once.
        		menu.activity.vibrator.cancel();
        		this.setColor(0.5f, 0.5f, 0.5f);
    		} else {
    			menu.activity.vibrationEnabled = true;
    			this.setColor(1, 1, 1);
    		}
        	// Saved before the other scenes are updated, so the choice persists even if that loop
        	// fails.
        	menu.activity.savePreferences();
        	// обновляем цвет кнопки во всех игровых сценах
        	try {
        		// Keep every game scene's button colour in step. Null slots are skipped, and any
        		// exception ends the loop silently.
        		for (int i = 0; i < menu.activity.sceneCount; i++) {
		        	if (menu.activity.gameScenes[i] != null) {
		        		if (menu.activity.vibrationEnabled) {
		        			menu.activity.gameScenes[i].soundButton.setColor(1.0f, 1.0f, 1.0f);
		        		} else {
		        			menu.activity.gameScenes[i].soundButton.setColor(0.5f, 0.5f, 0.5f);
		        		}
		        	}
        		}
        	} catch (final Exception e) {
			}
        }
        return true;
    }
}
