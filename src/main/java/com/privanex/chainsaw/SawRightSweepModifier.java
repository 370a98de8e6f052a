package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SawRightSweepModifier extends MoveModifier {

	private final JigsawScene scene;
	private final MainActivity activity;

	SawRightSweepModifier(JigsawScene scene, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
		super(0, 0, 0, 0, 0);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void onModifierFinished(final IEntity pItem) {
		// This leg runs from the right offset back to sawiBaseX while rising from half to full
		// sawiTravel.
		scene.upSweepModifier.reset(scene.moveDuration, scene.sawiBaseX + scene.shakeAmplitude, scene.sawiBaseX, scene.sawiBaseY + scene.sawiTravel
				/ 2, scene.sawiBaseY + scene.sawiTravel);

		scene.sawiSprite.registerEntityModifier(scene.upSweepModifier);

		super.onModifierFinished(pItem);

	}
}
