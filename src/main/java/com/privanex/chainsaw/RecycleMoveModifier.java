/*
 * Move modifier owned by one sawdust sprite that hands the sprite back to the scene's pool when a
 * move finishes, so sprites are reused instead of created again.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class RecycleMoveModifier extends MoveModifier
{
    private FlyingSprite sprite;
    private Saw2Scene owner;

    RecycleMoveModifier(FlyingSprite p_Sprite, float pDuration,
                        float pFromX, float pFromY, float pToX, float pToY,
                        Saw2Scene p_scene) {
        super(0, 0, 0, 0, 0);

        this.sprite = p_Sprite;
        this.owner = p_scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity p_Item) {
        super.onModifierFinished(p_Item);

        Saw2Scene.recycleSawdust(sprite.owner, sprite);
    }


}
