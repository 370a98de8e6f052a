/*
 * Alpha modifier whose finish starts the stop sprite's fade. The scene's stopFadeModifier is reset
 * to run from alpha 1.0 to maxAlpha over fadeDuration and is registered on stopSprite.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class EndFadeModifier extends AlphaModifier {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    EndFadeModifier(PullStartChainsawScene parent, float pFromAlpha, float pToAlpha, float pDuration, MainActivity activity) {
        // The alpha and duration arguments are not passed on, so start, end and duration all begin
        // at zero.
        super(0.0f, 0.0f, 0.0f);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(IEntity pEntity) {
        super.onModifierFinished(pEntity);
        this.scene.stopFadeModifier.reset(this.scene.fadeDuration, 1.0f, this.scene.maxAlpha);
        this.scene.stopSprite.registerEntityModifier(this.scene.stopFadeModifier);
    }
}
