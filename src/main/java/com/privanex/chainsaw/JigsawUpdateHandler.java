/*
 * Runs once per engine frame and drives the saw's ongoing behaviour from the state
 * JigsawTouchListener sets. While touching, it starts the current side's work track, emits dust on
 * side 2 once holdDelay has passed, shakes the camera when vibration is on, and moves moveDuration
 * toward that side's target. When released, it lets moveDuration recover toward maxMoveDuration.
 * Timers compare wall-clock milliseconds with touchDownTime, lastSpawnTime and lastVibrateTime,
 * which are all kept on the scene.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

final class JigsawUpdateHandler implements IUpdateHandler
{
    private MainActivity activity;
    private JigsawScene scene;

	JigsawUpdateHandler(JigsawScene scene, MainActivity activity)
	{
		this.scene = scene;
		this.activity = activity;
	}

	/**
	 * Nothing to reset here, since all timing and speed state lives on the scene.
	 */
	@Override
    public final void reset()
    {
    
    }

	/**
	 * Scaling each speed change by pSecondsElapsed keeps the rate per second the same at any frame
	 * rate.
	 */
	@Override
    public final void onUpdate(float pSecondsElapsed)
    {
		// Gating uses the wall clock in ms against touchDownTime, while speed changes use
		// pSecondsElapsed.
		long currentTime = System.currentTimeMillis();

		if (scene.touching)
    	{
			/* Активируем визуальные эффекты сразу, а музыку после задержки holdDelay */
    		if (scene.workMusic1 != null && !scene.workMusic1.isPlaying() &&
    				currentTime - scene.touchDownTime > scene.holdDelay && scene.side == 1)
        	{
    			// After the delay, a stopped track for the current side restarts from 0. The
    			// else-if starts at most one track per frame.
    			scene.workMusic1.seekTo(0);
    			scene.workMusic1.play();
                MainActivity.logDebug("Play");
        	}
    		else if (scene.workMusic2 != null && !scene.workMusic2.isPlaying() &&
    				currentTime - scene.touchDownTime > scene.holdDelay && scene.side == 2)
    		{
    			scene.workMusic2.seekTo(0);
    			scene.workMusic2.play();
                MainActivity.logDebug("Play");
    		}
    		
    		// Dust is emitted only on side 2.
    		if (scene.side == 2)
            {
	    		/* Пытаемся отобразить пыль от распила */
	    		if (currentTime - scene.lastSpawnTime > scene.spawnInterval &&
	    				 currentTime - scene.touchDownTime > scene.holdDelay)
				{
					// The time is stamped at once, so at most one particle spawns per
					// spawnInterval. With an interval of 100 ms, a 60 fps loop spawns on about
					// every sixth or seventh frame.
					scene.lastSpawnTime = currentTime;

					/* Берём спрайт из пула */
					DustParticle dustParticle = (DustParticle) scene.sawdustPool.obtainPoolItem();

					/* Придаем случайный поворот */
					dustParticle.setRotation(45 + GameUtils.randomRange(50));

					// The same modifier object is unregistered, reset to a new path and registered
					// again, so each spawn restarts it without allocating a new one.
					dustParticle.unregisterEntityModifier(dustParticle.moveModifier);
					// Flies from (185, 400) to x -100 and y 160 plus a random part, over the
					// particle's own speed in seconds.
					dustParticle.moveModifier.reset(dustParticle.speed, 185, -100, 400, 160 + GameUtils.randomRange(140));
					dustParticle.registerEntityModifier(dustParticle.moveModifier);
				}
            }

    		/* Тряска тела */
			if (scene.activity.vibrationEnabled)
			{
				// Shaking reuses spawnInterval as its period but keeps its own timestamp, so it
				// runs on both sides and does not wait for holdDelay.
				if (currentTime - scene.lastVibrateTime > scene.spawnInterval)
				{
					scene.lastVibrateTime = currentTime;

					// Same offset on both axes, so the view shifts diagonally while keeping its
					// size.
					scene.shakeOffset = GameUtils.randomRange(scene.shakeAmplitude);
					// For example, an offset of 3 gives camera bounds 3, 3, screenWidth + 3,
					// screenHeight + 3.
					scene.activity.camera.set(scene.shakeOffset, scene.shakeOffset, MainActivity.screenWidth + scene.shakeOffset, MainActivity.screenHeight + scene.shakeOffset);
				}
			}
			
			/* Набор скорости */
        	if (scene.side == 1)
        	{
        	    // Shorter moveDuration means a faster sweep. At 60 fps one step is 0.05 × 0.0167 ≈
        	    // 0.0008, and this check can overshoot the minimum by one step.
        	    if (scene.moveDuration >= scene.minMoveDuration)
        	    {
        	    	/* Увеличиваем скорость */
        	    	scene.moveDuration -= scene.decaySpeed * pSecondsElapsed;
        	    }
        	}
        	else if (scene.side == 2)
        	{
        	    // Approaches cutMoveDuration from either side. The one-step band stops it flipping
        	    // back and forth around the target.
        	    if (scene.moveDuration >= scene.cutMoveDuration)
        	    {
        	    	/* Увеличиваем скорость */
        	    	scene.moveDuration -= scene.decaySpeed * pSecondsElapsed;
        	    }
        	    else if (scene.moveDuration < scene.cutMoveDuration - scene.decaySpeed * pSecondsElapsed)
        	    {
        	    	/* Уменьшаем скорость */
        	    	scene.moveDuration += scene.decaySpeed * pSecondsElapsed;
        	    }
        	}
    	}
    	else
    	{
    	    // Released, it drifts up to about maxMoveDuration; going from 0.017 to 0.060 takes
    	    // about 1.4 s at 0.03 per second.
    	    if (scene.moveDuration <= scene.maxMoveDuration)
    	    {
    	    	/* Уменьшаем скорость */
    	    	scene.moveDuration += scene.recoverSpeed * pSecondsElapsed;
    	    }
    	}
    }
}
