/*
 * Pool of SawdustParticle sprites for a Saw3Scene: items are created on demand and attached once
 * to the scene's root entity. They are reset when handed out and hidden with updates off when
 * returned.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ParticlePool extends GenericPool {

    private Saw3Scene scene;
    
    @Override
    protected final void onHandleObtainItem(final Object pItem) {
    	((SawdustParticle) pItem).reset();
    }
    
    @Override
    protected final void onHandleRecycleItem(final Object pItem) {
    	final SawdustParticle sawdust = ((SawdustParticle) pItem);
    	sawdust.setIgnoreUpdate(true);
    	sawdust.setVisible(false);
    }
    
    public ParticlePool(Saw3Scene scene, final ITextureRegion pTextureRegion) {
        super();
        this.scene = scene;
        // The texture region is only null-checked here and is not kept.
        if (pTextureRegion == null) {
        	throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        SawdustParticle particle = new SawdustParticle(scene, 0f, 0f, scene.activity.vertexBufferManager);

        scene.scene.attachChild(particle);
        // Re-sorts the children so the new particle is drawn in its z-index order.
        scene.scene.sortChildren();
        return particle;
    }
}
