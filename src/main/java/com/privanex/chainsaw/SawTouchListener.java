/*
 * Turns touches into saw control. A press picks a side by screen half and starts the saw. Sliding
 * across the midline while pressed swaps the side, its work sound and its vibration. Lifting stops
 * the saw. Side and timing live in the scene's fields, which SawUpdateHandler reads each frame.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class SawTouchListener implements IOnSceneTouchListener {

	private Saw3Scene scene;
	private MainActivity activity;

	SawTouchListener(Saw3Scene scene, MainActivity activity) {
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	public final boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {

			// The left half means side 2 and the right half side 1; with screenWidth 800, x = 399
			// gives side 2 and x = 400 gives side 1.
			if (pSceneTouchEvent.getX() < MainActivity.screenWidth / 2) {
				this.scene.side = 2;
			} else {
				this.scene.side = 1;
			}

			this.scene.onPress();

		}
		if (pSceneTouchEvent.isActionMove()) {
			if (this.scene.pressed) {
				// Only a crossing of the midline acts; moves that stay in the current half leave
				// side, sound and vibration untouched.
				if (pSceneTouchEvent.getX() < MainActivity.screenWidth / 2
						&& this.scene.side == 1) {
					long now = System.currentTimeMillis();
					this.scene.side = 2;

					// Loops are swapped only after the start sound has ended and soundDelay ms
					// have passed since the press; an earlier crossing changes the side alone.
					if ((this.scene.startMusic.isPlaying() == false)
							&& (now - this.scene.pressTime > this.scene.soundDelay)) {
						if (this.scene.workMusicOne != null
								&& this.scene.workMusicOne.isPlaying()) {
							this.scene.workMusicOne.pause();
						}
						if (this.scene.workMusicTwo != null
								&& !this.scene.workMusicTwo.isPlaying()) {
							this.scene.workMusicTwo.play();
						}
					}

					if (activity.vibrationEnabled) {
						// The running pattern is cancelled before the new side's pattern starts;
						// repeat index 0 makes Vibrator loop the pattern from its start until it
						// is cancelled.
						activity.vibrator.cancel();
						if (this.scene.side == 1) {
							activity.vibrator.vibrate(this.scene.side1Vibration,
									0);
						}
						if (this.scene.side == 2) {
							activity.vibrator.vibrate(this.scene.side2Vibration,
									0);
						}
					}
				} else if (pSceneTouchEvent.getX() >= MainActivity.screenWidth / 2
						&& this.scene.side == 2) {
					long now = System.currentTimeMillis();
					this.scene.side = 1;

					if ((this.scene.startMusic.isPlaying() == false)
							&& (now - this.scene.pressTime > this.scene.soundDelay)) {
						if (this.scene.workMusicTwo != null
								&& this.scene.workMusicTwo.isPlaying()) {
							this.scene.workMusicTwo.pause();
						}
						if (this.scene.workMusicOne != null
								&& !this.scene.workMusicOne.isPlaying()) {
							this.scene.workMusicOne.play();

						}
					}

					if (activity.vibrationEnabled) {
						activity.vibrator.cancel();
						if (this.scene.side == 1) {
							activity.vibrator.vibrate(this.scene.side1Vibration,
									0);
						}
						if (this.scene.side == 2) {
							activity.vibrator.vibrate(this.scene.side2Vibration,
									0);
						}
					}
				}
			}
		}

		if (pSceneTouchEvent.isActionUp()) {

			// Any release stops the saw through stopTool.
			this.scene.stopTool();

		}
		// Returning true marks every touch event as handled by this listener.
		return true;
	}

}
