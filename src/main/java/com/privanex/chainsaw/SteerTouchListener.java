/*
 * Turns scene touches into saw control: a press picks the side and starts the saw, dragging across
 * the screen middle while cutting switches side along with its sound and vibration, and a lift
 * stops the saw.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Scene-wide touch where the screen half under the finger picks the saw's side: the left half gives
 * 2 and the right half gives 1.
 */
final class SteerTouchListener implements IOnSceneTouchListener
{
    private Saw2Scene owner;
    private MainActivity activity;

    SteerTouchListener(Saw2Scene p_owner, MainActivity p_Activity) {
        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    public final boolean
    onSceneTouchEvent(final Scene p_Scene, final TouchEvent p_Touch) {

        // The side is set before startSaw so the saw starts on the chosen side.
        if (p_Touch.isActionDown()) {

            // A touch exactly at the midpoint counts as the right half, giving side 1.
            if (p_Touch.getX() < MainActivity.screenWidth / 2.0f) {
                owner.side = 2;
            } else {
                owner.side = 1;
            }

            owner.startSaw();
        } else if (p_Touch.isActionMove() && owner.isCutting) {

            // Only a crossing into the other half acts; moves that stay in the current half change
            // nothing.
            if ((p_Touch.getX()) < MainActivity.screenWidth / 2.0f && owner.side == 1) {
                long tTimeStamp = System.currentTimeMillis();

                owner.side = 2;

                // Tracks are swapped only once the start sound has ended and 1300 ms have passed
                // since startTime; before that, only the side changes, and SpinUpdateHandler
                // starts the matching track once 1300 ms have passed.
                if (!owner.startMusic.isPlaying() && (tTimeStamp - owner.startTime) > 1300) {
                    if (owner.work1Music != null && owner.work1Music.isPlaying()) {
                        owner.work1Music.pause();
                    }

                    if (owner.work2Music != null && !owner.work2Music.isPlaying()) {
                        owner.work2Music.play();
                    }
                }

                if (owner.activity.vibrationEnabled) {
                    // The running pattern is cancelled first, then the pattern for the new side
                    // starts with repeat index 0, so it loops until cancelled again.
                    owner.activity.vibrator.cancel();

                    if (owner.side == 1) {
                        owner.activity.vibrator.vibrate(owner.lowVibrationPattern, 0);
                    }

                    if (owner.side == 2) {
                        owner.activity.vibrator.vibrate(owner.highVibrationPattern, 0);
                    }
                }
            } else if ((p_Touch.getX()) >= MainActivity.screenWidth / 2.0f && owner.side == 2) {
                // Mirror of the branch above, for a drag from the left half back into the right.
                long tTimeStamp = System.currentTimeMillis();

                owner.side = 1;

                if (!owner.startMusic.isPlaying() && (tTimeStamp - owner.startTime) > 1300) {
                    if (owner.work2Music != null && owner.work2Music.isPlaying()) {
                        owner.work2Music.pause();
                    }

                    if (owner.work1Music != null && !owner.work1Music.isPlaying()) {
                        owner.work1Music.play();
                    }
                }

                if (owner.activity.vibrationEnabled) {
                    owner.activity.vibrator.cancel();

                    if (owner.side == 1) {
                        owner.activity.vibrator.vibrate(owner.lowVibrationPattern, 0);
                    }

                    if (owner.side == 2) {
                        owner.activity.vibrator.vibrate(owner.highVibrationPattern, 0);
                    }
                }
            }
        } else if (p_Touch.isActionUp()) {
            // Lifting the finger stops the saw through stopTool.
            owner.stopTool();
        }

        // Returning true marks every touch as consumed, including moves while the saw is not
        // cutting.
        return true;
    }

}
