/*
 * A sprite that JigsawScene builds with the body region and scaled size. It passes its geometry
 * straight to Sprite and adds only the dither step before drawing.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Body sprite drawn with GL dithering.
 */
final class JigsawBodySprite extends Sprite
{
    private MainActivity activity;
    private JigsawScene scene;
	/* Конструктор */
	JigsawBodySprite(JigsawScene scene, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, MainActivity activity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.activity = activity;
	}
	
    /**
     * The flag stays on in the shared GLState after this draw, so entities drawn after the body in
     * the same frame are also dithered unless they turn it off.
     */
    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Enabled after the base preDraw so this sprite is drawn dithered, which softens colour
        // banding at reduced colour depth.
        pGLState.enableDither();
    }
}
