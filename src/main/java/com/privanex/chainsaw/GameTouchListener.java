package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/*
 * Обработчик касаний экрана
 */
final class GameTouchListener implements IOnSceneTouchListener {
	private ChainsawScene game;
	private MainActivity activity;
	
	// конструктор (передача ссылки на игровую сцену и главную Activity)
	GameTouchListener(ChainsawScene game, MainActivity activity) {
		super();
		 
		this.game = game;
		this.activity = activity;
	}
	
 	// Обработка касания экрана
	@Override
    public final boolean onSceneTouchEvent(final Scene scene, final TouchEvent event) {
    	// прикоснулись к экрану (нажатие)
    	if (event.isActionDown()) {
    		// проверяем местоположение курсора (левая или правая сторона экрана), устанавливаем соответствующий режим
    		if (event.getX() < MainActivity.screenWidth / 2.0f) {
    			// левая сторона экрана
    	    	game.mode = 2;
    		} else {
    			// правая сторона экрана
    	    	game.mode = 1;
    		}
            
            // пуск пилы
            game.startCutting();
    	}
        
    	// движение по экрану (движение пальца при нажатии)
    	if (event.isActionMove() && game.cutting) {
    		// проверяем местоположение курсора (левая или правая сторона экрана), устанавливаем соответствующий режим
    		if (event.getX() < MainActivity.screenWidth / 2.0f && game.mode == 1) {
    			// Mode, sound and vibration change only when the finger crosses into the other
    			// half. Moving within the same half changes nothing.
    			final long currentTime = System.currentTimeMillis();
    			// левая сторона экрана
    			game.mode = 2;
    			
    			// воспроизведение звука работающей пилы
    			if (!game.startMusic.isPlaying() && currentTime - game.cutStartTime > game.startDelay) {
	    			// The work sound switches only after the start sound has finished and more
	    			// than startDelay has passed since cutStartTime. Otherwise only the mode
	    			// changes.
	    			if (game.workMusic1 != null && game.workMusic1.isPlaying()) {
	    				game.workMusic1.pause();
	    			}
	    			if (game.workMusic2 != null && !game.workMusic2.isPlaying()) {
	    				game.workMusic2.play();
	    			}
    			}
    			
    			// вибрация устройства
    			if (game.activity.vibrationEnabled) {
    				// Cancel the running pattern first. Repeat index 0 loops the new pattern until
    				// the next cancel.
    				game.activity.vibrator.cancel();
    				if (game.mode == 1) {
    					game.activity.vibrator.vibrate(game.vibratePattern1, 0);
    				}
    				if (game.mode == 2) {
    					game.activity.vibrator.vibrate(game.vibratePattern2, 0);
    				}
    			}
    		} else if (event.getX() >= MainActivity.screenWidth / 2.0f && game.mode == 2) {
    			final long currentTime = System.currentTimeMillis();
    			// правая сторона экрана
    			game.mode = 1;
    			
    			// воспроизведение звука работающей пилы
    			if (!game.startMusic.isPlaying() && currentTime - game.cutStartTime > game.startDelay) {
	    			if (game.workMusic2 != null && game.workMusic2.isPlaying()) {
	    				game.workMusic2.pause();
	    			}
	    			if (game.workMusic1 != null && !game.workMusic1.isPlaying()) {
	    				game.workMusic1.play();
	    			}
    			}
    			
    			// вибрация устройства
    			if (game.activity.vibrationEnabled) {
    				game.activity.vibrator.cancel();
    				if (game.mode == 1) {
    					game.activity.vibrator.vibrate(game.vibratePattern1, 0);
    				}
    				if (game.mode == 2) {
    					game.activity.vibrator.vibrate(game.vibratePattern2, 0);
    				}
    			}
    		}
    	} else if (event.isActionUp()) {
    		// Lifting the finger stops the saw through stopTool.
    		game.stopTool();
    	}
    	// The event is always consumed.
    	return true;
    }
}
