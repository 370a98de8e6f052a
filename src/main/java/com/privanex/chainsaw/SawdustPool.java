package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of Sawdust; new items are made only when the pool is empty, attached and sorted so z-index
 * 0 draws them behind the saw.
 */
public final class SawdustPool extends GenericPool {

    private Saw4Scene scene;
    
    @Override
    protected final void onHandleObtainItem(final Object pItem) {
    	((Sawdust) pItem).reset();
    }
    
    @Override
    protected final void onHandleRecycleItem(final Object pItem) {
    	final Sawdust sawdust = ((Sawdust) pItem);
    	sawdust.setIgnoreUpdate(true);
    	sawdust.setVisible(false);
    }
    
    public SawdustPool(Saw4Scene scene1, final ITextureRegion pTextureRegion) {
        super();
        scene = scene1;
        // The region is only checked here, not stored.
        if (pTextureRegion == null) {
        	throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        Saw4Scene scene2 = scene;
        Sawdust s = new Sawdust(scene2, 0f, 0f, scene2.activity.vertexBufferManager);

        scene2.scene.attachChild(s);
        scene2.scene.sortChildren();
        return s;
    }
}
