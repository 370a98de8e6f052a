/*
 * Pull trigger sprite in PullStartChainsawScene that attempts a start when pressed while the game
 * is idle and the saw is stopped. Each attempt slides startSprite out with the shared
 * moveOutModifier. A coin flip then picks either a failed pull with start1Sound or a start that
 * sets sawRunning and plays start2Sound. Drawing enables GL dithering after the base setup.
 */
package com.privanex.chainsaw;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TriggerSprite extends Sprite {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	TriggerSprite(final PullStartChainsawScene gameIn, float X, float Y, float Width, float Height, final ITextureRegion gRegion, final VertexBufferObjectManager aGLBuffer, final MainActivity mainIn) {
		super(X, Y, Width, Height, gRegion, aGLBuffer);
		this.game = gameIn;
		this.activity = mainIn;
	}

    @Override
    protected final void preDraw(final GLState pGLState,final Camera pCamera) {
            super.preDraw(pGLState, pCamera);
            pGLState.enableDither();
    }
    
    @Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown())
		{
			// Only a press with idle set and sawRunning clear makes an attempt; any other touch is
			// consumed without effect.
			if (game.idle) {
				if (!game.sawRunning)
				{	
					// The shared move modifier is reset to slide startSprite from (startX, startY)
					// to (endX, endY) over moveOutDuration, and this happens on failed pulls too.
					game.moveOutModifier.reset(game.moveOutDuration, game.startX, game.endX, game.startY, game.endY);
					game.startSprite.registerEntityModifier(game.moveOutModifier);
					
					// nextInt(2) yields 0 or 1 with equal chance. A 1 only plays start1Sound and
					// leaves sawRunning false, so another press is needed. A 0 starts the saw.
					if (game.activity.random.nextInt(2) == 1) 
					{
						if (game.start1Sound!=null) game.start1Sound.play();	
					}
					else
					{
						// sawRunning is set before the sound and is set even when start2Sound is
						// null; after this, further presses here do nothing.
						game.sawRunning = true;
						if (game.start2Sound!=null) game.start2Sound.play();
					}
				}
			}
		}
		return true;
	}
}
