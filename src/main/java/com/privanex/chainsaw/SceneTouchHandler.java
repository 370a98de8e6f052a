/*
 * Turns touches on the scene into saw control: the screen half under the finger picks the side, 1
 * for the right half and 2 for the left. Dragging across the centre during a cut swaps the work
 * sound and the vibration pattern to match the new side.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Down starts a cut, moving across the middle switches side, up ends the cut through stopTool.
 */
final class SceneTouchHandler implements IOnSceneTouchListener {
    private Saw4Scene scene;
    private MainActivity activity;

    SceneTouchHandler(final Saw4Scene scene, final MainActivity activity) {
        this.scene = scene;
        this.activity = activity;
    }
    @Override
    public final boolean onSceneTouchEvent(Scene pScene, final TouchEvent pSceneTouchEvent) {
        long currentTime;
        if(pSceneTouchEvent.isActionDown()){
            // A touch exactly on the centre line counts as the right half, the same as in the move
            // checks below.
            if (pSceneTouchEvent.getX() < MainActivity.screenWidth / 2f) {
                scene.side = 2;
            }
            else {
                scene.side = 1;
            }
            scene.startCutting();
        }
        if(pSceneTouchEvent.isActionMove() && scene.cutting){
            if(pSceneTouchEvent.getX() < MainActivity.screenWidth / 2f && scene.side == 1){
            	currentTime = System.currentTimeMillis();
            	scene.side = 2;
            	// The sound loops are swapped only once the start sound has stopped and the start
            	// delay has passed; before that, the update handler starts the side's loop itself.
            	if (!(scene.startMusic).isPlaying()
            			&& (currentTime - scene.cutStartTime) > scene.startDelay){
            		if (scene.work1Music != null && scene.work1Music.isPlaying()) scene.work1Music.pause();
            		if (scene.work2Music != null && !scene.work2Music.isPlaying()) scene.work2Music.play();
            	}
            	if (activity.vibrationEnabled) {
            		// The running pattern is cancelled first, and repeat index 0 loops the new
            		// pattern from its start until it is cancelled; only one of the two checks
            		// fires, since side was just set.
            		activity.vibrator.cancel();
		        	    if (scene.side == 1) activity.vibrator.vibrate(scene.side1Vibration, 0);
		        	    if (scene.side == 2) activity.vibrator.vibrate(scene.side2Vibration, 0);
            	}
            }
            else {
                if(pSceneTouchEvent.getX() >= MainActivity.screenWidth / 2f && scene.side == 2){
            		currentTime = System.currentTimeMillis();
                	scene.side = 1;
                  if (!(scene.startMusic).isPlaying()
                  		&& (currentTime - scene.cutStartTime) > scene.startDelay){
                  	if (scene.work2Music != null && scene.work2Music.isPlaying()) scene.work2Music.pause();
                  	if (scene.work1Music != null && !scene.work1Music.isPlaying()) scene.work1Music.play();
                  }
                	if (activity.vibrationEnabled) {
                		activity.vibrator.cancel();
		        	    if (scene.side == 1) activity.vibrator.vibrate(scene.side1Vibration, 0);
		        	    if (scene.side == 2) activity.vibrator.vibrate(scene.side2Vibration, 0);
                	}
                }
            }
            
        } else if(pSceneTouchEvent.isActionUp()){
            scene.stopTool();
        }
		// Every touch event is reported as handled.
		return true;
    }
}
