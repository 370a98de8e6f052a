/*
 * A 90 by 30 sawdust sprite managed by DustParticlePool. Each particle owns one
 * DustParticleModifier, built in the constructor. When that modifier finishes, it returns the
 * particle to the pool through JigsawScene.recycleDustParticle.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class DustParticle extends Sprite {

	final JigsawScene scene;

	float speed = 0.2f;

	MoveModifier moveModifier;

	public DustParticle(JigsawScene scene, float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager) {
		// The sprite always starts at 0,0. Its texture comes from scene.sawdustRegion, so that
		// region must exist before construction.
		super(0, 0, 90, 30, scene.sawdustRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.setZIndex(0);
		this.setCullingEnabled(true);
		// Scaling and rotation pivot on the sprite's centre, 45,15.
		setScaleCenter(getWidth() / 2, getHeight() / 2);
		setRotationCenter(getWidth() / 2, getHeight() / 2);

		// The modifier starts with zero duration and coordinates and is kept in the field across
		// recycles.
		moveModifier = new DustParticleModifier(this, 0, 0, 0, 0, 0, scene);

	}

	@Override
	public void reset() {

		// This undoes the pool's recycle hook, which freezes and hides the particle.
		this.setIgnoreUpdate(false);

		this.setVisible(true);

	}

}
