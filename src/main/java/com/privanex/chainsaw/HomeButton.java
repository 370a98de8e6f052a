/*
 * A touchable button on the level select scene that returns to the main menu scene on touch-down.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HomeButton extends Sprite
{
	private LevelSelectScene scene;
	private MainActivity activity;

	HomeButton(LevelSelectScene scene, float x, float y, float w, float h, ITextureRegion texReg, VertexBufferObjectManager vbo, MainActivity activity) {
		// Position x 10 and size 60x60 are fixed, so only the y argument is used.
		super(10, y, 60, 60, texReg, vbo);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the down action switches scene. Move and up events are still reported as handled by
		// returning true, so one press switches only once.
		if (pSceneTouchEvent.isActionDown()) {
			// A press switches to the main menu and records "startScene" as the current scene
			// name.
			scene.activity.mEngine.setScene(scene.activity.mainMenuScene);
			scene.activity.currentSceneName = "startScene";
		}
		return true;
	}
}
