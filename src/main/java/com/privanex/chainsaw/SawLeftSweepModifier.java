package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Each leg ends by starting the next one on sawiSprite. The leg objects come from the scene and
 * are reused via reset.
 */
final class SawLeftSweepModifier extends MoveModifier {

	private final JigsawScene scene;
	private final MainActivity activity;

	SawLeftSweepModifier(JigsawScene scene, float pDuration, float pFromX, float pToX, float pFromY, float pToY, MainActivity activity) {
		super(0, 0, 0, 0, 0);
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	protected void onModifierFinished(final IEntity pItem) {
		// The next leg is re-armed only while moveDuration is at most maxMoveDuration. Once it exceeds
		// the limit, the sweep chain stops after this leg.
		if (scene.moveDuration <= scene.maxMoveDuration) {
			scene.sawiModifier.reset(scene.moveDuration, scene.sawiBaseX, scene.sawiBaseX + scene.shakeAmplitude, scene.sawiBaseY, scene.sawiBaseY
					+ scene.sawiTravel / 2);

			scene.sawiSprite.registerEntityModifier(scene.sawiModifier);
		}

		super.onModifierFinished(pItem);
	}
}
