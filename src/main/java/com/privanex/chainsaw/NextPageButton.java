/*
 * Right arrow on the level select screen. On a press, if the view is not on the last page, it
 * increments pageIndex and scrolls tileLayer horizontally to −pageIndex × screenWidth through the
 * scene's shared scrollModifier, keeping y unchanged. Its size is always 100×50, whatever w and h
 * are passed.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NextPageButton extends Sprite
{
	private LevelSelectScene scene;
	private MainActivity activity;

	NextPageButton(LevelSelectScene scene, float x, float y, float w, float h, ITextureRegion texReg, VertexBufferObjectManager vbo, MainActivity activity) {
		super(x, y, 100, 50, texReg, vbo);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (scene.pageIndex < scene.pageCount) {
				scene.pageIndex++;
				// Unregistering first keeps an unfinished scroll from running alongside the
				// restarted one. Starting from the current x lets a press during a scroll carry on
				// from where the layer is. Example: width 720 and pageIndex 1 target x = −720.
				scene.tileLayer.unregisterEntityModifier(scene.scrollModifier);
				scene.scrollModifier.reset(
						scene.scrollDuration,
						scene.tileLayer.getX(),
						-scene.pageIndex * MainActivity.screenWidth,
						scene.tileLayer.getY(),
						scene.tileLayer.getY());
				scene.tileLayer.registerEntityModifier(scene.scrollModifier);
				// Dims the arrow at the last page and moves the selected dot.
				scene.updatePageButtons();
			}
		}
		return true;
	}
}
