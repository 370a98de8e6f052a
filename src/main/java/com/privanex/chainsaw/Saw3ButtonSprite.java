/*
 * Help button for Saw3Scene: each touch-down flips the scene's helpVisible flag and fades the
 * scene's overlay toward alpha 1 when showing or 0 when hiding. It drives the scene's single
 * alphaModifier, always unregistering it before the reset and registering it again, so one
 * instance serves every fade. The scene must have built overlay and alphaModifier and registered
 * this sprite as a touch area before taps arrive.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class Saw3ButtonSprite extends Sprite {

	private Saw3Scene scene;
	private MainActivity activity;

	Saw3ButtonSprite(Saw3Scene scene, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager,
			MainActivity activity) {
		// Always 60x60; pWidth and pHeight are ignored.
		super(pX, pY, 60, 60, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only a down event toggles helpVisible and fades the overlay to 1 or 0.
		if (pSceneTouchEvent.isActionDown()) {
			if (this.scene.helpVisible == false) {
				this.scene.helpVisible = true;
				// Taken off first because this same instance is about to be reset and attached
				// again.
				this.scene.overlay
						.unregisterEntityModifier(this.scene.alphaModifier);
				// Fading from the current alpha over 0.25 s lets a second tap reverse a fade
				// mid-way without a jump.
				this.scene.alphaModifier.reset(0.25f,
						this.scene.overlay.getAlpha(), 1);
				this.scene.overlay
						.registerEntityModifier(this.scene.alphaModifier);
			} else {
				// For example, tapping at alpha 0.6 fades from 0.6 to 0 over 0.25 s.
				this.scene.helpVisible = false;
				this.scene.overlay
						.unregisterEntityModifier(this.scene.alphaModifier);
				this.scene.alphaModifier.reset(0.25f,
						this.scene.overlay.getAlpha(), 0);
				this.scene.overlay
						.registerEntityModifier(this.scene.alphaModifier);
			}

		}
		// True for every action, so touches on this button are handled here and the scene listener
		// does not treat them as saw presses.
		return true;
	}

}
