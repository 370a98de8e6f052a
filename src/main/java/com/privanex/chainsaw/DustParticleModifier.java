/*
 * A move modifier that sends its particle back to the dust pool once the move ends.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class DustParticleModifier extends MoveModifier {

	private DustParticle particle;
	private JigsawScene scene;

	DustParticleModifier(DustParticle pParticle, float pDuration, float pFromX, float pToX, float pFromY, float pToY, JigsawScene scene) {
		// Duration and coordinates are all zero here. The constructor arguments do not reach the
		// superclass.
		super(0, 0, 0, 0, 0);
		this.particle = pParticle;
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(final IEntity pItem) {

		super.onModifierFinished(pItem);

		// The scene is read from the particle, not from this modifier's own field.
		JigsawScene.recycleDustParticle(particle.scene, particle);
	}
}
