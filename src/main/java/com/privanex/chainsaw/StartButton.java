package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartButton extends Sprite {
	private LevelScene menu;
	private MainActivity activity;
	
	// конструктор
	StartButton(final LevelScene menu, final float x, final float y, final float width, final float height, final ITextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager, final MainActivity activity) {
		// The x, width and height arguments are not used. The button is fixed at x 10 with size
		// 60x60.
		super(10.0f, y, 60.0f, 60.0f, textureRegion, vertexBufferObjectManager);
		
		this.menu = menu;
		this.activity = activity;
	}
	
	// реакция на касание
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent , final float pTouchAreaLocalX , final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
        	// As the back key in a level: stops the level, then opens the pause menu.
        	menu.stopTool();
        	menu.activity.pauseScene.showContinueScene();
        }
        // The touch is always consumed.
        return true;
    }
}
