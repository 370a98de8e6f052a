/*
 * Pools DustParticle sprites for one JigsawScene. A particle is created and attached to
 * scene.scene only on allocation. After that, obtain makes it visible and updating through reset,
 * and recycle hides and freezes it. The pool never detaches a particle, so recycled sprites stay
 * in the scene's child list.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class DustParticlePool extends GenericPool {

	private JigsawScene scene;

	// ===========================================================
	// Constructors
	// ===========================================================

	public DustParticlePool(JigsawScene pScene, ITextureRegion pTextureRegion) {

		super();
		this.scene = pScene;

		// The region is only checked, not stored. Particles take their texture from
		// scene.sawdustRegion.
		if (pTextureRegion == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected DustParticle onAllocatePoolItem() {
		// New particles are attached to the scene once, and the layer is re-sorted at
		// allocation. Recycled ones stay attached.
		final DustParticle sprite = new DustParticle(scene, 0, 0, scene.activity.vertexBufferManager);
		scene.scene.attachChild(sprite);
		// The layer is re-sorted by z-index once per new child. New particles use z-index 0.
		scene.scene.sortChildren();
		return sprite;
	}

	@Override
	protected void onHandleObtainItem(final Object pItem) {
		((DustParticle) pItem).reset();

	}

	@Override
	protected void onHandleRecycleItem(final Object pItem) {
		DustParticle particle = (DustParticle) pItem;

		// Ignoring updates stops this particle's modifiers from advancing while it is pooled.
		particle.setIgnoreUpdate(true);

		particle.setVisible(false);
	}

}
