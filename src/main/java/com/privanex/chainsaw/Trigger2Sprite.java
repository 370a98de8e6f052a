/*
 * Sprite whose preDraw calls the base setup and then enables OpenGL dithering, so the rotated
 * trigger image is drawn dithered.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Rotating trigger: CycleButtonSprite sets its angle and JigsawScene sets its pivot.
 */
final class Trigger2Sprite extends Sprite
{
    private JigsawScene scene;
    private MainActivity activity;

    Trigger2Sprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
	
    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Order matters here: super.preDraw prepares the sprite's GL state first, and dithering is
        // enabled afterwards so it applies to this sprite's draw.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
