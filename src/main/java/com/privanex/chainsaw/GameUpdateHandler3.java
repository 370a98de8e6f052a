package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

/*
 * Обработчик работы игры
 */
final class GameUpdateHandler3 implements IUpdateHandler {
	private GameScene4 game;
	private MainActivity activity;
	
	// конструктор (передача ссылки на игровую сцену и главную Activity)
	GameUpdateHandler3(GameScene4 game, MainActivity activity) {
		super();
		 
		this.game = game;
		this.activity = activity;
	}
	
	// обработчик работы игры
	@Override
	public final void onUpdate(final float secondsElapsed) {
		// текущее время
		final long currentTime = System.currentTimeMillis();
		
		// frameDelay holds the time of the last offset step, so the offset moves at most once per
		// millisecond, however many frames run.
		if (currentTime > game.frameDelay) {
			game.frameDelay = currentTime;
			
			// плавно подводим смещение к значению текущего режима
			if (game.cutting) {
		    	if (game.vibrateMode == 1) {
		    		// Step startOffset toward centerX. Values in centerX..centerX + speedFactor
		    		// are left alone so it does not oscillate. With centerX 10 and speed 3, 9
		    		// becomes 12 and then stays.
		    		if (game.startOffset < game.centerX) {
		    			game.startOffset += game.speedFactor;
		    		} else if (game.startOffset > game.centerX + game.speedFactor) {
		    			game.startOffset -= game.speedFactor;
		    		}
		    	} else if (game.vibrateMode == 2) {
		    		if (game.startOffset < game.centerY) {
		    			game.startOffset += game.speedFactor;
		    		} else if (game.startOffset > game.centerY + game.speedFactor) {
		    			game.startOffset -= game.speedFactor;
		    		}
		    	}
			} else {
				// пила остановлена - постепенно уменьшаем смещение до нуля
				if (game.startOffset > game.alphaFactor) {
					// Decay by alphaFactor. The last step clamps to 0, so the offset never goes
					// negative.
					game.startOffset -= game.alphaFactor;
				} else {
					game.startOffset = 0;
				}
			}
		}
		
		// накапливаем время с последней смены кадра
		game.sawY += secondsElapsed;
		
		// sawY holds the seconds since the last tile switch. It is compared with moveStepA below.
		if (game.cutting) {
			// запуск звуков работы пилы
    		if (game.workMusic1 != null && !game.workMusic1.isPlaying() && currentTime - game.lastCutTime > game.durationMs && game.vibrateMode == 1) {
    			// Restart from the start. The same durationMs gap after lastCutTime applies as on
    			// touch.
    			game.workMusic1.seekTo(0);
    			game.workMusic1.play();
    			MainActivity.logDebug("Play");
    		} else if (game.workMusic2 != null && !game.workMusic2.isPlaying() && currentTime - game.lastCutTime > game.durationMs && game.vibrateMode == 2) {
    			game.workMusic2.seekTo(0);
    			game.workMusic2.play();
    			MainActivity.logDebug("Play");
    		}
			
        	// во втором режиме периодически выпускаем новые спрайты из пула
        	if (game.vibrateMode == 2) {
	    		// At most one sprite per cutDuration milliseconds.
	    		if (currentTime - game.cutStartTime > game.cutDuration && currentTime - game.lastCutTime > game.durationMs) {
	    			game.cutStartTime = currentTime;
        	    	final MovingSprite movingSprite = game.obtainParticle();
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
	    	if (game.vibrateMode == 1) {
	    		// moveStepA is seconds per tile, so a lower value means faster animation. Mode 1
	    		// only speeds up, down to moveStepB.
	    		if (game.moveStepA >= game.moveStepB) {
	    			// постепенно ускоряем анимацию
	    			game.moveStepA -= game.moveStepF * secondsElapsed;
	    		}
	    	} else if (game.vibrateMode == 2) {
	    		// Mode 2 approaches moveStepC from either side. The one-step margin stops it
	    		// flipping around the target.
	    		if (game.moveStepA >= game.moveStepC) {
	    			// постепенно ускоряем анимацию
	    			game.moveStepA -= game.moveStepF * secondsElapsed;
	    		} else if (game.moveStepA < game.moveStepC - game.moveStepF * secondsElapsed) {
	    			// постепенно замедляем анимацию
	    			game.moveStepA += game.moveStepF * secondsElapsed;
	    		}
	    	}
	    	
	    	if (game.sawY >= game.moveStepA) {
				game.sawY = 0;
				// Alternate between tiles 0 and 1.
				if (game.sawX == 0) {
					game.sawX = 1;
				} else {
					game.sawX = 0;
				}
				game.sawAnimation.setCurrentTileIndex(game.sawX);
		    }
		} else {
	    	// When stopped, slow down until moveStepD. Tiles alternate only while slowing, and
	    	// once past moveStepD the tile stays.
	    	if (game.moveStepA <= game.moveStepD) {
	    		game.moveStepA += game.moveStepE * secondsElapsed;
	    		if (game.sawY >= game.moveStepA) {
	    			game.sawY = 0;
	    			if (game.sawX == 0) {
	    				game.sawX = 1;
	    			} else {
	    				game.sawX = 0;
	    			}
	    			game.sawAnimation.setCurrentTileIndex(game.sawX);
	    		}
	    	}
		}
	}

	@Override
	public final void reset() {
	}
}
