/*
 * Help button of ChainsawScene. Each press flips the scene's helpVisible flag and fades the
 * scene's fullScreenOverlay toward alpha 1 or 0 over 0.25 s. The flag and the single fade modifier
 * both belong to the scene, so the button holds no state of its own, and the scene must create
 * them before the first touch.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ChainsawToggleButtonSprite extends Sprite {

	private final ChainsawScene scene;
	private final MainActivity activity;

	ChainsawToggleButtonSprite(ChainsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		// Size is always 60 by 60, regardless of pWidth and pHeight.
		super(pX, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Only the down action toggles help. Returning true below consumes every touch in the
		// area, including move and up.
		if (pSceneTouchEvent.isActionDown()) {

			if (!scene.helpVisible) {
				scene.helpVisible = true;
				// The fade is unregistered before reset so it is never registered twice. It starts
				// from the current alpha, so reversing mid-fade does not jump.
				scene.fullScreenOverlay.unregisterEntityModifier(scene.helpFadeModifier);
				// For example, pressing again at alpha 0.4 during a fade-out fades from 0.4 to 1
				// over the full 0.25 s, so a partial fade runs slower than a full one.
				scene.helpFadeModifier.reset(0.25f, scene.fullScreenOverlay.getAlpha(), 1f);
				scene.fullScreenOverlay.registerEntityModifier(scene.helpFadeModifier);
			}

			else {
				scene.helpVisible = false;
				scene.fullScreenOverlay.unregisterEntityModifier(scene.helpFadeModifier);
				scene.helpFadeModifier.reset(0.25f, scene.fullScreenOverlay.getAlpha(), 0f);
				scene.fullScreenOverlay.registerEntityModifier(scene.helpFadeModifier);
			}
		}
		return true;

	}

}
