package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Lever sprite that Saw2Scene rotates about its top-left corner, drawn with GL dithering turned on
 * after the base setup.
 */
final class LeverSprite extends Sprite {
	
	private Saw2Scene scene;
    private MainActivity activity;

	LeverSprite(final Saw2Scene sceneIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		super(X, Y, Width, Height, gRegion, aGLBuffer);
		this.scene = sceneIn;
		this.activity = mainIn;
	}

    @Override
    protected final void preDraw(final GLState pGLState,final Camera pCamera) {
    		super.preDraw(pGLState, pCamera);
    		pGLState.enableDither();
    }
    
}
