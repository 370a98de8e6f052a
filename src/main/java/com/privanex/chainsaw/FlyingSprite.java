/*
 * Pooled 80 by 80 sawdust sprite that flies along its own reusable move modifier; the pool hides
 * it on recycle, and reset shows it again.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class FlyingSprite extends Sprite
{
    final Saw2Scene owner;

    float speed = 0.15f;

    MoveModifier moveModifier;

    public FlyingSprite(Saw2Scene p_owner,
                        float p_X,
                        float p_Y,
                        VertexBufferObjectManager p_VBO) {
        // Always created at 0, 0; the modifier sets the real path each time the sprite is
        // launched.
        super(0, 0, 80, 80, p_owner.sawdustRegion, p_VBO);

        this.owner = p_owner;

        this.setZIndex(0);
        this.setCullingEnabled(true);

        this.setScaleCenter(getWidth() / 2, getHeight() / 2);
        this.setRotationCenter(getWidth() / 2, getHeight() / 2);

        moveModifier = new RecycleMoveModifier(this, 0, 0, 0, 0, 0, p_owner);
    }

    @Override
    public final void reset() {
        this.setIgnoreUpdate(false);
        this.setVisible(true);
    }
}
