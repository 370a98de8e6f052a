/*
 * Alpha modifier for the start sprite whose finish chains its fade-out. startFadeOutModifier is
 * reset to go from 1.0 to maxAlpha minus 0.05 over fadeDuration and is registered on startSprite.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * Built with zeros; PullStartChainsawScene resets it before registering.
 */
final class StartFadeModifier extends AlphaModifier {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    StartFadeModifier(PullStartChainsawScene parent, float pFromAlpha, float pToAlpha, float pDuration, MainActivity activity) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(IEntity pEntity) {
        super.onModifierFinished(pEntity);
        // With maxAlpha at 0.5, for example, this fade runs from 1.0 down to 0.45. That stops just
        // below the maxAlpha used for the stop sprite.
        this.scene.startFadeOutModifier.reset(this.scene.fadeDuration, 1.0f, this.scene.maxAlpha - 0.05f);
        this.scene.startSprite.registerEntityModifier(this.scene.startFadeOutModifier);
    }
}
