package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class MoveBackModifier extends MoveModifier {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    MoveBackModifier(PullStartChainsawScene parent, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
        super(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(IEntity pEntity) {
        super.onModifierFinished(pEntity);
        this.scene.idle = true;
        // dumpMusic starts only while the saw runs and neither track plays, so no track is
        // doubled. The null checks cover failed loads and releaseResources.
        if (this.scene.sawRunning && this.scene.workMusic != null && this.scene.dumpMusic != null && !this.scene.workMusic.isPlaying() && !this.scene.dumpMusic.isPlaying()) {
            this.scene.dumpMusic.play();
        }
    }
}
