/*
 * One leg of the saw's sweep chain. When this move ends, it resets the scene's down-sweep modifier
 * and registers it on sawiSprite. The values are read from the scene at that moment, so a changed
 * moveDuration applies from the next leg.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SawUpSweepModifier extends MoveModifier {

	private final JigsawScene scene;
	private final MainActivity activity;

	SawUpSweepModifier(JigsawScene scene, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
		super(0, 0, 0, 0, 0);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void onModifierFinished(final IEntity pItem) {

		// This leg swings left of sawiBaseX while dropping from full to half sawiTravel,
		// mirroring the right-hand legs.
		scene.downSweepModifier.reset(scene.moveDuration, scene.sawiBaseX, scene.sawiBaseX - scene.shakeAmplitude, scene.sawiBaseY + scene.sawiTravel, scene.sawiBaseY
				+ scene.sawiTravel / 2);

		// For example, with base 100,50, shake 10 and travel 40, the next leg runs from 100,90 to
		// 90,70.
		scene.sawiSprite.registerEntityModifier(scene.downSweepModifier);

		super.onModifierFinished(pItem);
	}
}
