/*
 * Drives DrillScene each frame. It ramps flipInterval down while pressed and back up after
 * release, starts the looping work sound once a press has lasted over a second, and flips the
 * patron at the resulting rate. It keeps no state of its own: pressed, pressTime, flipInterval,
 * flipDelay and lastFlipTime all live on the scene, where press and stopTool also write them.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

final class DrillUpdateHandler implements IUpdateHandler
{
    private DrillScene owner;
    private MainActivity activity;

    DrillUpdateHandler(DrillScene p_owner, MainActivity p_Activity) {
        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    public final void onUpdate(final float pSecondsElapsed) {

        // Timing reads the wall clock, but the ramps step once per frame, so at 60 fps the
        // 50-frame ramp lasts about 0.83 s.
        long timeStamp = System.currentTimeMillis();

        if (owner.pressed) {
            // While pressed, the interval shrinks by 0.5 per frame from 50 to 25, taking 50
            // frames. When released, it grows by 0.35 per frame, taking about 72 frames to get
            // back.
            if (owner.flipInterval > 25) {
                owner.flipInterval -= owner.intervalStep;
            }

            // flipDelay is the interval truncated to whole ms and held within 25 to 50.
            owner.flipDelay = (long)owner.flipInterval;

            if (owner.flipDelay < 25) {
                owner.flipDelay = 25;
            }

            /* Play work Music */
            if (null != owner.workMusic && !owner.workMusic.isPlaying() && (timeStamp - owner.pressTime) > 1000) {
                owner.workMusic.seekTo(0);
                owner.workMusic.play();
            }
        } else {
            if (owner.flipInterval < 50) {
                // From 25, 71 steps reach about 49.85, which truncates to 49 and still flips. The
                // 72nd step reaches about 50.2, which truncates to 50 and stops flipping.
                owner.flipInterval += owner.intervalRecover;
            }

            owner.flipDelay = (long)owner.flipInterval;

            if (owner.flipDelay > 50) {
                owner.flipDelay = 50;
            }
        }

        // At 50 nothing flips. Flipping starts on the first pressed frame (49.5 truncates to 49)
        // and stops once the interval has recovered.
        if (owner.flipDelay < 50 && (timeStamp - owner.lastFlipTime) > owner.flipDelay) {
            // For example, at flipDelay 25 the next flip needs more than 25 ms, so at about 16.7
            // ms per frame a flip lands on roughly every second frame.
            owner.lastFlipTime = timeStamp;

            if (owner.patronSprite.isFlippedVertical()) {
                owner.patronSprite.setFlippedVertical(false);

                if (owner.activity.vibrationEnabled) {
                    // With vibration on, each flip also moves the camera by 1 px, which shakes the
                    // view.
                    owner.activity.camera.set(1, 1, MainActivity.screenWidth + 1, MainActivity.screenHeight + 1);
                }
            } else {
                owner.patronSprite.setFlippedVertical(true);

                if (owner.activity.vibrationEnabled) {
                    // This alternates with the 1 px offset above, so the shake follows the flip
                    // rate.
                    owner.activity.camera.set(0, 0, MainActivity.screenWidth, MainActivity.screenHeight);
                }
            }
        }
    }

    @Override
    public final void reset() {
    }

}
