/*
 * A pause button for a level. On press it asks the owning LevelScene to stop its tool, then shows
 * the continue menu of the activity's pause scene. Stopping first means the saw's sound, vibration
 * and speed-up do not keep running under the menu.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PauseButton extends Sprite {
	private LevelScene scene;
	private MainActivity activity;
	
	// конструктор
	PauseButton(final LevelScene scene, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager, final MainActivity activity) {
		// The x, width and height arguments are not used. The button is fixed at x 10 with size
		// 60x60.
		super(10.0f, y, 60.0f, 60.0f, textureRegion, vertexBufferObjectManager);
		
		this.scene = scene;
		this.activity = activity;
	}
	
	// реакция на касание
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// As the back key in a level: stops the tool, then opens the pause menu.
        	scene.stopTool();
        	scene.activity.pauseScene.showContinueScene();
        }
        // The touch is always consumed.
        return true;
    }
}
