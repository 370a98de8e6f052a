/*
 * Alpha modifier for the stop sprite whose finish fades it back up. stopFadeInModifier is reset to
 * run from maxAlpha to 1.0 over fadeDuration and is registered on stopSprite.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

final class StopFadeModifier extends AlphaModifier {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    StopFadeModifier(PullStartChainsawScene parent, float pFromAlpha, float pToAlpha, float pDuration, MainActivity activity) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(IEntity pEntity) {
        super.onModifierFinished(pEntity);
        // This reverses the 1.0 to maxAlpha range that EndFadeModifier gives stopFadeModifier,
        // which brings the sprite back to full opacity.
        this.scene.stopFadeInModifier.reset(this.scene.fadeDuration, this.scene.maxAlpha, 1.0f);
        this.scene.stopSprite.registerEntityModifier(this.scene.stopFadeInModifier);
    }
}
