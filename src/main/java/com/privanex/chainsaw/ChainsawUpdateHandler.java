/*
 * Per-frame driver of ChainsawScene, registered by its constructor; it reads and writes the
 * scene's timing fields instead of holding state of its own. Each update steps offset toward the
 * current mode's target at most once per millisecond. Once startDelay has passed since
 * cutStartTime, it starts the mode's looping work sound and, in mode 2, releases dust. It then
 * eases frameDuration toward the mode's speed and flips the chain between its two tiles whenever
 * frameTime reaches it. After stopTool it only slows the chain and keeps flipping until
 * stopFrameDuration.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

/*
 * Обработчик работы игры
 */
final class ChainsawUpdateHandler implements IUpdateHandler {
	private ChainsawScene game;
	private MainActivity activity;
	
	// конструктор (передача ссылки на игровую сцену и главную Activity)
	ChainsawUpdateHandler(ChainsawScene game, MainActivity activity) {
		super();
		 
		this.game = game;
		this.activity = activity;
	}
	
	// обработчик работы игры
	@Override
	public final void onUpdate(final float secondsElapsed) {
		// текущее время
		final long currentTime = System.currentTimeMillis();
		
		// lastUpdateTime holds the time of the last offset step, so the offset moves at most once per
		// millisecond, however many frames run.
		if (currentTime > game.lastUpdateTime) {
			game.lastUpdateTime = currentTime;
			
			// плавно подводим смещение к значению текущего режима
			if (game.cutting) {
		    	if (game.mode == 1) {
		    		// Step offset toward mode1Offset. Values in mode1Offset..mode1Offset + offsetStep
		    		// are left alone so it does not oscillate. With mode1Offset 10 and speed 3, 9
		    		// becomes 12 and then stays.
		    		if (game.offset < game.mode1Offset) {
		    			// With mode1Offset 120 and offsetStep 1.2, offset 119 becomes 120.2 and
		    			// then holds, because 120.2 is neither below 120 nor above 121.2.
		    			game.offset += game.offsetStep;
		    		} else if (game.offset > game.mode1Offset + game.offsetStep) {
		    			game.offset -= game.offsetStep;
		    		}
		    	} else if (game.mode == 2) {
		    		// Mode 2 uses the same band around mode2Offset 90. After a switch from 120,
		    		// the offset drops 1.2 per tick until it is at most 91.2.
		    		if (game.offset < game.mode2Offset) {
		    			game.offset += game.offsetStep;
		    		} else if (game.offset > game.mode2Offset + game.offsetStep) {
		    			game.offset -= game.offsetStep;
		    		}
		    	}
			} else {
				// пила остановлена - постепенно уменьшаем смещение до нуля
				if (game.offset > game.offsetDecay) {
					// Decay by offsetDecay. The last step clamps to 0, so the offset never goes
					// negative.
					game.offset -= game.offsetDecay;
				} else {
					game.offset = 0;
				}
			}
		}
		
		// накапливаем время с последней смены кадра
		game.frameTime += secondsElapsed;
		
		// frameTime holds the seconds since the last tile switch. It is compared with frameDuration below.
		if (game.cutting) {
			// запуск звуков работы пилы
    		if (game.workMusic1 != null && !game.workMusic1.isPlaying() && currentTime - game.cutStartTime > game.startDelay && game.mode == 1) {
    			// Restart from the start. The same startDelay gap after cutStartTime applies as on
    			// touch.
    			game.workMusic1.seekTo(0);
    			game.workMusic1.play();
    			MainActivity.logDebug("Play");
    		} else if (game.workMusic2 != null && !game.workMusic2.isPlaying() && currentTime - game.cutStartTime > game.startDelay && game.mode == 2) {
    			// This handler only starts work sounds and never restarts a playing track; pausing
    			// them is left to stopTool.
    			game.workMusic2.seekTo(0);
    			game.workMusic2.play();
    			MainActivity.logDebug("Play");
    		}
			
        	// во втором режиме периодически выпускаем новые спрайты из пула
        	if (game.mode == 2) {
	    		// At most one sprite per spawnInterval milliseconds.
	    		if (currentTime - game.lastSpawnTime > game.spawnInterval && currentTime - game.cutStartTime > game.startDelay) {
	    			// The spawn clock is stamped before the sprite is taken, so the next spawn
	    			// waits spawnInterval from now.
	    			game.lastSpawnTime = currentTime;
        	    	final MovingSprite movingSprite = game.obtainParticle();
        	    	// Random start angle of 0 to 359 degrees, from the activity's shared Random.
        	    	movingSprite.setRotation(movingSprite.game.activity.random.nextInt(360));
        	    	// Unregister before reset and register again, so the modifier is never
        	    	// attached twice.
        	    	movingSprite.unregisterEntityModifier(movingSprite.mover);
        	    	// The last coordinate is random in 440..560 (nextInt(121) gives 0..120).
        	    	movingSprite.mover.reset(movingSprite.duration, 125f, 500f, 250f, movingSprite.game.activity.random.nextInt(121) + 440f);
        	    	movingSprite.registerEntityModifier(movingSprite.mover);
	    		}
        	}
			
			// определяем текущий режим и через какое время нужно сменить кадр анимации
	    	if (game.mode == 1) {
	    		// frameDuration is seconds per tile, so a lower value means faster animation. Mode 1
	    		// only speeds up, down to mode1FrameDuration.
	    		if (game.frameDuration >= game.mode1FrameDuration) {
	    			// постепенно ускоряем анимацию
	    			game.frameDuration -= game.frameDurationRate * secondsElapsed;
	    		}
	    	} else if (game.mode == 2) {
	    		// Mode 2 approaches mode2FrameDuration from either side. The one-step margin stops it
	    		// flipping around the target.
	    		if (game.frameDuration >= game.mode2FrameDuration) {
	    			// постепенно ускоряем анимацию
	    			game.frameDuration -= game.frameDurationRate * secondsElapsed;
	    		} else if (game.frameDuration < game.mode2FrameDuration - game.frameDurationRate * secondsElapsed) {
	    			// постепенно замедляем анимацию
	    			game.frameDuration += game.frameDurationRate * secondsElapsed;
	    		}
	    	}
	    	
	    	// frameTime resets to 0 instead of subtracting frameDuration, so at most one flip
	    	// happens per frame. At 0.02 s per tile and 60 fps (about 0.0167 s per frame), a flip
	    	// needs two frames, which is about 30 flips a second.
	    	if (game.frameTime >= game.frameDuration) {
				game.frameTime = 0;
				// Alternate between tiles 0 and 1.
				if (game.tileIndex == 0) {
					game.tileIndex = 1;
				} else {
					game.tileIndex = 0;
				}
				// Only tiles 0 and 1 are used, matching the chain's 1 by 2 tiled region.
				game.sawAnimation.setCurrentTileIndex(game.tileIndex);
		    }
		} else {
	    	// When stopped, slow down until stopFrameDuration. Tiles alternate only while slowing, and
	    	// once past stopFrameDuration the tile stays.
	    	if (game.frameDuration <= game.stopFrameDuration) {
	    		// At 0.020 per second, slowing from mode 1's speed near 0.020 to past 0.06 takes
	    		// about 2 s; from mode 2's 0.03 it takes about 1.5 s.
	    		game.frameDuration += game.stopFrameDurationRate * secondsElapsed;
	    		if (game.frameTime >= game.frameDuration) {
	    			game.frameTime = 0;
	    			if (game.tileIndex == 0) {
	    				game.tileIndex = 1;
	    			} else {
	    				game.tileIndex = 0;
	    			}
	    			game.sawAnimation.setCurrentTileIndex(game.tileIndex);
	    		}
	    	}
		}
	}

	/**
	 * Nothing to reset, because all state lives on the scene.
	 */
	@Override
	public final void reset() {
	}
}
