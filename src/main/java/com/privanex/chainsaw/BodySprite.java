package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BodySprite extends Sprite
{
    private DrillScene owner;
    private MainActivity activity;

    BodySprite(DrillScene p_owner,
               final float p_X,
               final float p_Y,
               final float p_Width,
               final float p_Height,
               final ITextureRegion p_TR,
               final VertexBufferObjectManager p_VBOM,
               MainActivity p_Activity) {
        // Always placed at 70, 0 with a size of 730 by 730, whatever values are passed. DrillScene
        // derives the button and patron positions from these numbers.
        super(70f, 0, 730, 730, p_TR, p_VBOM);

        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {
        super.preDraw(pGLState, pCamera);

        // Dithering is enabled after the base setup, on every draw of this sprite.
        pGLState.enableDither();
    }
}
