/*
 * Alpha modifier whose finish hands control to the game's shared startFadeModifier, starting the
 * start sprite's fade again.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class FadeOutModifier extends AlphaModifier {

	private PullStartChainsawScene game;
    private MainActivity activity;

	FadeOutModifier(final PullStartChainsawScene gameIn, float pFromAlpha, float pToAlpha, float pDuration, final MainActivity mainIn) {
		// The superclass gets zeros for both alphas and the duration, so pFromAlpha, pToAlpha and
		// pDuration have no effect.
		super(0.0f, 0.0f, 0.0f);
		this.game = gameIn;
		this.activity = mainIn;
	}

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
    		super.onModifierFinished(pItem);
    		// The shared modifier is reset to run for fadeDuration from maxAlpha minus 0.05 up to
    		// 1; for example, a maxAlpha of 0.5 gives 0.45 to 1.
    		game.startFadeModifier.reset(game.fadeDuration, game.maxAlpha -0.05f, 1);
    		game.startSprite.registerEntityModifier(game.startFadeModifier);
    }
}
