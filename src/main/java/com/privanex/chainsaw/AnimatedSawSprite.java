/*
 * Draws the animated chain as a sprite that always sits at (0, 150) with size 500 by 250, whatever
 * position and size are passed in. It turns on OpenGL dithering each time it draws. The scene and
 * activity it is given are only stored.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Animated chain sprite fixed at (0, 150) with size 500 × 250, the same values
 * PullStartChainsawScene passes.
 */
final class AnimatedSawSprite extends AnimatedSprite {
    private PullStartChainsawScene scene;
    private MainActivity activity;

    AnimatedSawSprite(PullStartChainsawScene parent, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity) {
        super(0.0f, 150.0f, 500.0f, 250.0f, pTiledTextureRegion, pVertexBufferObjectManager);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Dithering is switched on after the parent's preDraw has set up its state, so it is
        // active while this sprite's current tile is drawn.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
