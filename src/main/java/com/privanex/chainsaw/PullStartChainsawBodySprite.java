/*
 * Draws the chainsaw body for PullStartChainsawScene and turns on GL dithering for it in preDraw.
 * The scene and activity are kept in fields but not read here.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Body sprite fixed at (390, 80) with size 400.75574 × 290, matching PullStartChainsawScene's
 * bodyWidth and bodyHeight.
 */
final class PullStartChainsawBodySprite extends Sprite {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    PullStartChainsawBodySprite(PullStartChainsawScene parent, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity) {
        // pX, pY, pWidth and pHeight are not read; the super call always uses these constants,
        // whatever the caller passes.
        super(390.0f, 80.0f, 400.75574f, 290.0f, pTextureRegion, pVertexBufferObjectManager);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is switched on after the base preDraw, for this sprite's draw.
        pGLState.enableDither();
    }
}
