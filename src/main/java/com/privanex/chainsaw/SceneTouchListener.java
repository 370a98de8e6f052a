/*
 * Scene-wide touch handler that, while sawRunning is set, switches between the cutting and idle
 * states. A press pauses dumpMusic, plays workMusic, starts vibration if enabled and animates
 * sawSprite. A release reverses each of these.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class SceneTouchListener implements IOnSceneTouchListener {
	
	private PullStartChainsawScene game;
    private MainActivity activity;

	SceneTouchListener(final PullStartChainsawScene gameIn, final MainActivity mainIn) {
		this.game = gameIn;
		this.activity = mainIn;
	}

	@Override
	public final boolean onSceneTouchEvent(final Scene pScene,final TouchEvent pSceneTouchEvent) {
	
		// When sawRunning is false, neither branch runs, yet the event is still reported as
		// handled.
		if (pSceneTouchEvent.isActionDown() && game.sawRunning) {			
			
			// Null music is skipped, and the isPlaying checks keep a track that is already in the
			// wanted state from being paused or played again.
			if (game.dumpMusic != null && game.dumpMusic.isPlaying()) game.dumpMusic.pause();
			if (game.workMusic != null && !game.workMusic.isPlaying()) game.workMusic.play();
			
			// Android reads the pattern as off, on, off, on, and repeat index 0 loops it: wait 400
			// ms, vibrate 2500 ms, pause 400 ms, vibrate 2500 ms, repeating until cancel.
			long pattern[] = {400,2500,400,2500};
			if(game.activity.vibrationEnabled) game.activity.vibrator.vibrate(pattern, 0);
			
			game.sawSprite.animate(game.frameDuration);			
			
		} else if (pSceneTouchEvent.isActionUp() && game.sawRunning) {
			
			if (game.workMusic != null && game.workMusic.isPlaying()) game.workMusic.pause();
			if (game.dumpMusic != null && !game.dumpMusic.isPlaying()) game.dumpMusic.play();
			
			// Cancel runs even when vibration is disabled, and then there is nothing to stop.
			game.activity.vibrator.cancel();
			game.sawSprite.stopAnimation();		
		}
		
		return true;
	}

}
