/*
 * One leg of the saw's sweep chain. When this move ends, it re-arms the scene's left-sweep
 * modifier on sawiSprite.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SawDownSweepModifier extends MoveModifier {

	private final JigsawScene scene;
	private final MainActivity activity;

	SawDownSweepModifier(JigsawScene scene, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
		// All values start at zero. Each run gets its real values from a reset call.
		super(0, 0, 0, 0, 0);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void onModifierFinished(final IEntity pItem) {

		// The leg moves from shakeAmplitude left of sawiBaseX at half sawiTravel back to the base
		// point. For example, with base 100,50, shake 10 and travel 40, it moves from 90,70 to
		// 100,50.
		scene.leftSweepModifier.reset(scene.moveDuration, scene.sawiBaseX - scene.shakeAmplitude, scene.sawiBaseX, scene.sawiBaseY + scene.sawiTravel / 2,
				scene.sawiBaseY);

		scene.sawiSprite.registerEntityModifier(scene.leftSweepModifier);

		super.onModifierFinished(pItem);

	}
}
