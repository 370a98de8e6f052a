/*
 * Sprite for the drill scene's button that turns on GL dithering before each draw, on top of the
 * usual sprite state.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button drawn at the caller's position and size. It moves only through setX in press and
 * stopTool.
 */
final class ButtonSprite extends Sprite
{
    private DrillScene owner;
    private MainActivity activity;

    ButtonSprite(DrillScene p_owner,
                 final float p_X,
                 final float p_Y,
                 final float p_Width,
                 final float p_Height,
                 final ITextureRegion p_TR,
                 final VertexBufferObjectManager p_VBOM,
                 MainActivity p_Activity) {
        // Unlike BodySprite, position and size are passed straight through, so the caller decides
        // where the button sits.
        super(p_X, p_Y, p_Width, p_Height, p_TR, p_VBOM);

        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {
        // The superclass sets up its state first, so dithering is enabled after that and stays on
        // for this sprite's draw.
        super.preDraw(pGLState, pCamera);

        pGLState.enableDither();
    }
}
