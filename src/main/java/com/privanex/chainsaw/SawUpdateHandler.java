/*
 * Advances the saw each frame. Blade speed moves toward the pressed side's target, or decays once
 * released, and the blade turns by that speed. While pressed, the side's work sound is kept
 * looping and side 2 throws sawdust from the scene's pool. All state is read and written on the
 * shared Saw3Scene.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

final class SawUpdateHandler implements IUpdateHandler {

	private Saw3Scene scene;
	private MainActivity activity;

	SawUpdateHandler(Saw3Scene scene, MainActivity activity) {
		this.scene = scene;
		this.activity = activity;

	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {

		long now = System.currentTimeMillis();
		// Speed changes at most once per wall-clock millisecond, and the blade turns by speed per
		// call rather than by pSecondsElapsed.
		if (now > this.scene.lastUpdateTime) {
			this.scene.lastUpdateTime = now;

			// ramps up
			if (this.scene.pressed) {

				if (this.scene.side == 1) {
					// Below the target adds speedStep, above target plus speedStep subtracts it,
					// and in between holds; with target 10 and step 3, speed 9 becomes 12 and then
					// holds, since 12 is not above 13.
					if (this.scene.speed < this.scene.side1TargetSpeed) {
						this.scene.speed = this.scene.speed
								+ this.scene.speedStep; // gas up
					} else if (this.scene.speed > this.scene.side1TargetSpeed
							+ this.scene.speedStep) {
						this.scene.speed = this.scene.speed
								- this.scene.speedStep; // gas down
					}
				} else if (this.scene.side == 2) {
					if (this.scene.speed < this.scene.side2TargetSpeed) {
						this.scene.speed = this.scene.speed
								+ this.scene.speedStep; // gas up
					} else if (this.scene.speed > this.scene.side2TargetSpeed
							+ this.scene.speedStep) {
						this.scene.speed = this.scene.speed
								- this.scene.speedStep; // gas down
					}
				}

				// the rotation is here
				this.scene.blade.setRotation(this.scene.blade.getRotation()
						+ this.scene.speed);
			} else {
				// With speedDecay 2, speed 5 drops to 3, then 1, then 0, because 1 is not above
				// the decay step.
				if (this.scene.speed > this.scene.speedDecay) {
					this.scene.speed = this.scene.speed
							- this.scene.speedDecay; // slow down
				} else {
					this.scene.speed = 0; // stop
				}

				if (this.scene.speed != 0) {
					this.scene.blade
							.setRotation(this.scene.blade.getRotation()
									+ this.scene.speed);
				}
			}
		} // timestep

		// Runs on every call, outside the millisecond gate, and restarts the current side's loop
		// from the start once soundDelay has passed since the press.
		if (this.scene.pressed) {
			if (this.scene.workMusicOne != null
					&& !this.scene.workMusicOne.isPlaying()
					&& (now - this.scene.pressTime > this.scene.soundDelay)
					&& this.scene.side == 1) {
				this.scene.workMusicOne.seekTo(0);
				this.scene.workMusicOne.play();
				MainActivity.logDebug("Play");
			} else if (this.scene.workMusicTwo != null
					&& !this.scene.workMusicTwo.isPlaying()
					&& (now - this.scene.pressTime > this.scene.soundDelay)
					&& this.scene.side == 2) {
				this.scene.workMusicTwo.seekTo(0);
				this.scene.workMusicTwo.play();
				MainActivity.logDebug("Play");
			}
			// sawdust

			if ((this.scene.side == 2)
					&& (now - this.scene.lastSpawnTime > this.scene.spawnInterval)
					&& (now - this.scene.pressTime > this.scene.soundDelay)) {
				this.scene.lastSpawnTime = now;
				SawdustParticle particle = (SawdustParticle) this.scene.sawdustPool.obtainPoolItem();
				particle.setRotation(particle.scene.activity.random.nextInt(360));
				// The modifier is detached before reset and reattached afterwards so it is
				// registered once; it moves the particle from (215, 330) to (-100, 300..420) over
				// duration seconds.
				particle.unregisterEntityModifier(particle.move);
				particle.move.reset(particle.duration, 215.0f, -100.0f, 330.0f,
						particle.scene.activity.random.nextInt(121) + 300.0f);
				particle.registerEntityModifier(particle.move);
			}

		}

	}

	@Override
	public final void reset() {
	}
}
