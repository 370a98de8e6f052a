/*
 * Pool of sawdust sprites where each new sprite is attached to the scene once, at allocation, and
 * afterwards is only switched between hidden and frozen on recycle and visible and updating on
 * obtain.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class FlyingSpritePool extends GenericPool<Object>
{
    private Saw2Scene owner;

    public FlyingSpritePool(Saw2Scene p_owner, ITextureRegion p_TR) {

        super();

        this.owner = p_owner;

        // The region is only checked for null; sprites take their texture from the scene's
        // sawdustRegion.
        if (p_TR == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        FlyingSprite sprite = new FlyingSprite(owner, 0, 0, owner.activity.vertexBufferManager);

        owner.scene.attachChild(sprite);
        // Re-sorts by z-index so the new sprite, at z 0, takes its place among the scene's
        // children.
        owner.scene.sortChildren();

        return sprite;
    }

    @Override
    protected final void onHandleObtainItem(final Object p_Item) {
        ((FlyingSprite)p_Item).reset();
    }

    @Override
    protected final void onHandleRecycleItem(final Object p_Item) {
        FlyingSprite tSprite = (FlyingSprite)p_Item;
        tSprite.setIgnoreUpdate(true);
        tSprite.setVisible(false);
    }
}
