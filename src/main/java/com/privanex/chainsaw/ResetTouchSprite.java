/*
 * Touchable sprite in PullStartChainsawScene that stops a running saw. Its touch handler reads the
 * scene's sawRunning flag and calls the scene's stopTool. It draws with GL dithering turned on
 * after the base preDraw setup.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ResetTouchSprite extends Sprite {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	ResetTouchSprite(final PullStartChainsawScene gameIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		// Position, size, texture region and buffer manager pass to Sprite unchanged.
		super(X, Y, Width, Height, gRegion, aGLBuffer);
		this.game = gameIn;
		this.activity = mainIn;
	}

    
    @Override
    protected final void preDraw(final GLState pGLState,final Camera pCamera) {
            super.preDraw(pGLState, pCamera);
            pGLState.enableDither();
    }
    
    /**
     * A press stops the saw through stopTool only while sawRunning is set. When the saw is
     * stopped, the press does nothing.
     */
    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
            // Only the press is acted on, so move and release events fall through to the return
            // without effect.
            if (pSceneTouchEvent.isActionDown()) {
                    // Checking sawRunning before stopTool means stopTool is never called on a saw
                    // that is already stopped.
                    if (game.sawRunning) game.stopTool();
            }
            // True is returned for every event on this area, so the scene treats each touch here
            // as handled.
            return true;
    }
}
