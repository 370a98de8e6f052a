/*
 * Moves one pooled sawdust particle and, when the move ends, hides it, stops its updates and hands
 * it back to the pool so it can be spawned again.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class Saw3RecycleMoveModifier extends MoveModifier {

	private SawdustParticle particle;
	private Saw3Scene scene;

	Saw3RecycleMoveModifier(SawdustParticle particle, final float pDuration,
			final float pFromX, final float pToX, final float pFromY,
			final float pToY, Saw3Scene scene) {
		// Constructor arguments are not passed on. Duration and path come from each reset() call.
		super(0, 0, 0, 0, 0);
		this.particle = particle;
		this.scene = scene;
	}

	/**
	 * The particle recycled is the one given to the constructor, not pItem.
	 */
	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		super.onModifierFinished(pItem);

		// Hidden and frozen before going back to the pool. SawdustParticle.reset() restores both.
		particle.setVisible(false);
		particle.setIgnoreUpdate(true);
		particle.scene.sawdustPool.recyclePoolItem(particle);
	}
}
