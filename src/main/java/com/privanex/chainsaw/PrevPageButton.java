/*
 * Left arrow, mirroring NextPageButton. On a press, if the view is not on page 0, it decrements
 * pageIndex and scrolls tileLayer to −pageIndex × screenWidth through the shared scrollModifier.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PrevPageButton extends Sprite
{
	private LevelSelectScene scene;
	private MainActivity activity;

	PrevPageButton(LevelSelectScene scene, float x, float y, float w, float h, ITextureRegion texReg, VertexBufferObjectManager vbo, MainActivity activity) {
		// x is always 70 and the size always 100×50; LevelSelectScene moves the button with setX
		// after building the dots.
		super(70, y, 100, 50, texReg, vbo);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (scene.pageIndex > 0) {
				scene.pageIndex--;
				// Same unregister-then-reset order as the next button; going back to page 0
				// targets x = 0.
				scene.tileLayer.unregisterEntityModifier(scene.scrollModifier);
				scene.scrollModifier.reset(
						scene.scrollDuration,
						scene.tileLayer.getX(),
						-scene.pageIndex * MainActivity.screenWidth,
						scene.tileLayer.getY(),
						scene.tileLayer.getY());
				scene.tileLayer.registerEntityModifier(scene.scrollModifier);
				scene.updatePageButtons();
			}
		}
		return true;
	}
}
