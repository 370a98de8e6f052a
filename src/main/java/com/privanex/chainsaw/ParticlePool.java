package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of SawdustParticle items; new ones are made only when the pool is empty, and recycled ones
 * stay attached to the scene, hidden and not updated.
 */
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
    
    public ParticlePool(Saw3Scene scene1, final ITextureRegion pTextureRegion) {
        super();
        scene = scene1;
        // The region is only checked here, not stored.
        if (pTextureRegion == null) {
        	throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        Saw3Scene scene2 = scene;
        SawdustParticle s = new SawdustParticle(scene2, 0f, 0f, scene2.activity.vertexBufferManager);

        scene2.scene.attachChild(s);
        scene2.scene.sortChildren();
        return s;
    }
}
