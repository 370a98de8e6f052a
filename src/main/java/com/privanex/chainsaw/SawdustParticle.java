package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Pooled sawdust sprite. Its move modifier returns it to sawdustPool when it finishes.
 */
public final class SawdustParticle extends Sprite {

	final Saw3Scene scene;
	float duration = 0.15f;
	MoveModifier move;

	public SawdustParticle(Saw3Scene scene, final float pPositionX,
			final float pPositionY,
			final VertexBufferObjectManager pVertexBufferObjectManager) {

		// pPositionX and pPositionY are ignored. The move modifier sets the real path.
		super(0, 0, 80, 80, scene.sawdustRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.setZIndex(0);
		this.setCullingEnabled(true);
		// Centered pivots so the random rotation turns the particle in place.
		this.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);
		this.setRotationCenter(this.getWidth() / 2, this.getHeight() / 2);

		// returns the particle to the pool when the move finishes
		move = new Saw3RecycleMoveModifier(this, 0, 0, 0, 0, 0, scene);
	}

	@Override
	public final void reset() {
		// Undoes what Saw3RecycleMoveModifier sets on finish, so a reused particle shows again.
		setIgnoreUpdate(false);
		setVisible(true);
	}
}
