/*
 * Move modifier that runs the start sprite's outward move and chains the return. Its start clears
 * the scene's idle flag. Its finish resets moveBackModifier to go from (endX, endY) back to
 * (startX, startY) over moveDuration and registers it on startSprite. MoveBackModifier sets idle
 * again when it ends, so idle stays false for the whole round trip.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class MoveOutModifier extends MoveModifier {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    MoveOutModifier(PullStartChainsawScene parent, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
        // Every constructor argument is ignored, so all move values start at zero.
        super(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
        this.scene.idle = false;
    }

    @Override
    protected final void onModifierFinished(IEntity pEntity) {
        super.onModifierFinished(pEntity);
        this.scene.moveBackModifier.reset(this.scene.moveDuration, this.scene.endX, this.scene.startX, this.scene.endY, this.scene.startY);
        this.scene.startSprite.registerEntityModifier(this.scene.moveBackModifier);
    }
}
