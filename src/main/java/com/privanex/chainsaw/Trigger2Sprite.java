package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Rotating trigger: CycleButtonSprite sets its angle and GameScene3 sets its pivot.
 */
final class Trigger2Sprite extends Sprite
{
    private GameScene3 scene;
    private MainActivity activity;

    Trigger2Sprite(GameScene3 scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
	
    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Enabled after the base preDraw, so the trigger is drawn dithered.
        pGLState.enableDither();
    }
}
