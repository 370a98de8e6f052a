/*
 * A sprite for Saw2Scene that is pinned to the scene origin, so only its width and height vary. It
 * adds no behaviour to Sprite and keeps the scene and activity it was built with.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HelpBackdropSprite extends Sprite
{
    private Saw2Scene owner;
    private MainActivity activity;

    HelpBackdropSprite(Saw2Scene p_owner,
                    final float p_X,
                    final float p_Y,
                    final float p_Width,
                    final float p_Height,
                    final ITextureRegion p_TR,
                    final VertexBufferObjectManager p_VBOM,
                    MainActivity p_Activity) {
        // Always placed at the origin; only the width and height come from the arguments.
        super(0, 0, p_Width, p_Height, p_TR, p_VBOM);

        this.owner = p_owner;
        this.activity = p_Activity;
    }
}
