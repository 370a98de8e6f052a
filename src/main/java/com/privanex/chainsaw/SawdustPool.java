/*
 * Pool of Sawdust sprites for a Saw4Scene: each is created only when no free item is left,
 * attached once to the scene's root entity and then reused. Items are reset on obtain and hidden
 * with updates off on recycle.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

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
    
    public SawdustPool(Saw4Scene scene, final ITextureRegion pTextureRegion) {
        super();
        this.scene = scene;
        // The region is only null-checked and not kept; each Sawdust takes scene.sawdustRegion
        // instead.
        if (pTextureRegion == null) {
        	throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        Sawdust sawdust = new Sawdust(scene, 0f, 0f, scene.activity.vertexBufferManager);

        scene.scene.attachChild(sawdust);
        scene.scene.sortChildren();
        return sawdust;
    }
}
