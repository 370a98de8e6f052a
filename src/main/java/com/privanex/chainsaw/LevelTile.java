/*
 * One 140×140 level button on the select screen, showing a frame of the weapon tile set. A press
 * records the level index on the activity, switches to the loading scene and builds that level's
 * game scene into gameScenes. It then sets the next scene name, hides banners, possibly shows an
 * ad, and starts a LevelLoadThread.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class LevelTile extends AnimatedSprite {

	private int levelIndex = 0;
	final LevelSelectScene scene;

	public LevelTile(LevelSelectScene scene, float pX, float pY, int levelIndex) {
		super(pX, pY, 140, 140, scene.activity.animatedWeaponTiles, scene.activity.vertexBufferManager);
		this.scene = scene;
		this.levelIndex = levelIndex;
	}

	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// Dithering is turned on after the superclass has set up the GL state for this sprite's
		// draw.
		pGLState.enableDither();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			scene.activity.gameSceneIndex = levelIndex;

			// Prepared before setScene, so the loading scene is ready when first shown.
			scene.activity.loadingScene.prepare();
			
			scene.activity.mEngine.setScene(scene.activity.loadingScene);

			scene.activity.currentSceneName = "loadingInGameScene";

            // Indices 0 to 6 each map to one scene class; any other index throws, after the engine
            // has already switched to the loading scene.
            switch (scene.activity.gameSceneIndex) {
                case 0:
                    scene.activity.gameScenes[scene.activity.gameSceneIndex] = new PullStartChainsawScene(scene.activity);
                    break;
                case 1:
                    scene.activity.gameScenes[scene.activity.gameSceneIndex] = new Saw2Scene(scene.activity);
                    break;
				case 2:
					scene.activity.gameScenes[scene.activity.gameSceneIndex] = new DrillScene(scene.activity);
					break;
				case 3:
					scene.activity.gameScenes[scene.activity.gameSceneIndex] = new Saw3Scene(scene.activity);
					break;
				case 4:
					scene.activity.gameScenes[scene.activity.gameSceneIndex] = new Saw4Scene(scene.activity);
					break;
				case 5:
					scene.activity.gameScenes[scene.activity.gameSceneIndex] = new JigsawScene(scene.activity);
					break;
				case 6:
					scene.activity.gameScenes[scene.activity.gameSceneIndex] = new ChainsawScene(scene.activity);
					break;
                default:
                    throw new IllegalStateException("Unexpected value: " + levelIndex);
            }

			scene.activity.nextSceneName = "gameScene";
			scene.activity.hideBanners();
			scene.activity.showAdIfDue();
			new LevelLoadThread(this).start();
		}
		// Every touch is consumed, not only presses.
		return true;
	}

}
