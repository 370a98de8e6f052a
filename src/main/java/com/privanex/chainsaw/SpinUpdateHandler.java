package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Per-frame driver for the disk spin, the looping work sound and sawdust spawning.
 */
final class SpinUpdateHandler implements IUpdateHandler
{
    private Saw2Scene owner;
    private MainActivity activity;

    SpinUpdateHandler(Saw2Scene p_owner, MainActivity p_Activity) {
        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    public final void onUpdate(final float pSecondsElapsed) {
        long timeStamp = System.currentTimeMillis();

        // lastSpinTime holds the last step time, so the spin advances at most once per millisecond
        // rather than once per frame.
        if (timeStamp > owner.lastSpinTime) {
            owner.lastSpinTime = timeStamp;

            if (owner.isCutting) {

                if (owner.side == 1) {
                    // Speed moves toward the target by spinAcceleration per step. The band of one
                    // spinAcceleration above the target stops it from swinging back and forth.
                    if (owner.spinSpeed < owner.maxSpinSpeed) {
                        owner.spinSpeed += owner.spinAcceleration;
                    } else if (owner.spinSpeed > owner.maxSpinSpeed + owner.spinAcceleration) {
                        owner.spinSpeed -= owner.spinAcceleration;
                    }
                } else if (owner.side == 2) {
                    if (owner.spinSpeed < owner.sawSpeed) {
                        owner.spinSpeed += owner.spinAcceleration;
                    } else if (owner.spinSpeed > owner.sawSpeed + owner.spinAcceleration) {
                        owner.spinSpeed -= owner.spinAcceleration;
                    }
                }

                owner.diskSprite.setRotation(owner.diskSprite.getRotation() + owner.spinSpeed);
            } else {
                // When not cutting, speed falls by spinDeceleration per step and snaps to 0 once it is at
                // spinDeceleration or below.
                if (owner.spinSpeed > owner.spinDeceleration) {
                    owner.spinSpeed -= owner.spinDeceleration;
                } else {
                    owner.spinSpeed = 0.0f;
                }

                if (owner.spinSpeed != 0.0f) {
                    owner.diskSprite.setRotation(owner.diskSprite.getRotation() + owner.spinSpeed);
                }
            }
        }

        if (owner.isCutting) {
            // After the 1300 ms start phase, the track for the current side is restarted from 0
            // whenever it has stopped.
            if (owner.work1Music != null && !owner.work1Music.isPlaying() &&
                    (timeStamp - owner.startTime) > 1300 && owner.side == 1) {
                owner.work1Music.seekTo(0);
                owner.work1Music.play();
                MainActivity.logDebug("Play");
            } else {
                if (owner.work2Music != null && !owner.work2Music.isPlaying() &&
                        (timeStamp - owner.startTime) > 1300 && owner.side == 2) {
                    owner.work2Music.seekTo(0);
                    owner.work2Music.play();
                    MainActivity.logDebug("Play");
                }
            }

            // Sawdust spawns only on side 2, at most once per spawnInterval ms.
            if (owner.side == 2 && (timeStamp - owner.lastSpawnTime) > owner.spawnInterval &&
                    (timeStamp - owner.startTime) > 1300) {
                owner.lastSpawnTime = timeStamp;

                FlyingSprite tSprite = Saw2Scene.obtainSawdust(owner);
                tSprite.setRotation(tSprite.owner.activity.random.nextInt(360));

                tSprite.unregisterEntityModifier(tSprite.moveModifier);

                // Each particle flies from x 320 and a random y of 290 to 350 to the point (290,
                // 500) over speed seconds. nextInt(61) gives 0 to 60.
                tSprite.moveModifier.reset(tSprite.speed, 320.0f,
                                           tSprite.owner.activity.random.nextInt(61) + 290.0f, 290.0f, 500.0f);
                tSprite.registerEntityModifier(tSprite.moveModifier);
            }
        }
    }

    @Override
    public final void reset() {
    }

}
