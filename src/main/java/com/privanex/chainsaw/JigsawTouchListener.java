/*
 * Turns touches on the level into saw control. A press picks a side from the half of the screen it
 * lands on and starts cutting through JigsawScene; a drag across the midline swaps side, track and
 * vibration pattern; lifting the finger stops the tool. The listener writes scene.side and reads
 * touching, touchDownTime, holdDelay and the music objects, and JigsawUpdateHandler reads the same
 * scene fields each frame for speed, dust and music, so both must be built on one scene.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class JigsawTouchListener implements IOnSceneTouchListener
{
	private MainActivity activity;
    private JigsawScene scene;

	/**
	 * Keeps the scene whose fields every event below reads and writes.
	 */
	JigsawTouchListener(JigsawScene scene, MainActivity activity)
	{
		this.scene = scene;
		this.activity = activity;
	}
	    
    @Override
    public final boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
    {
        // Each press works out the side again, so a new press always begins on the half under the
        // finger, wherever the last one ended.
        if (pSceneTouchEvent.isActionDown())
        {
        	// Left half selects side 2, right half side 1. This is set before
        	// startCutting, which picks the vibration pattern from it.
        	if (pSceneTouchEvent.getX() < MainActivity.screenWidth / 2.0f)
        	{
        		scene.side = 2;
        	} else {
        		scene.side = 1;
        	}
            scene.startCutting();
        }
        
        if (pSceneTouchEvent.isActionMove())
        {
        	// Moves count only during a press. Direction flips once each time the finger crosses
        	// the midline.
        	if (scene.touching)
        	{
            	// Only a crossing changes anything: a move on the half that matches the current
            	// side fits neither branch. With screenWidth 800, side 1 at x 390 enters here, and
            	// side 1 at x 500 does nothing.
            	if (pSceneTouchEvent.getX() < MainActivity.screenWidth / 2.0f && scene.side == 1)
            	{
            		long currentTime = System.currentTimeMillis();
            		// Set before the vibration block so the checks below select pattern 2.
            		scene.side = 2;
            		// Tracks are swapped here only after the start clip ends and holdDelay has
            		// passed; otherwise JigsawUpdateHandler starts the right one. Here the new
            		// track resumes from its paused position, not from 0.
            		if (!scene.startMusic.isPlaying() && currentTime - scene.touchDownTime > scene.holdDelay)
            		{
            			if (scene.workMusic1 != null && scene.workMusic1.isPlaying())
            			{
            				scene.workMusic1.pause();
            			}
            			
            			if (scene.workMusic2 != null && !scene.workMusic2.isPlaying())
            			{
            				scene.workMusic2.play();
            			}
            		}
        			
        			// Both side checks are tested, but after the assignment above only the pattern
        			// for the new side runs. Repeat index 0 makes the pattern loop until the next
        			// cancel.
        			if (scene.activity.vibrationEnabled)
        			{
        				// Cancel first so the new pattern replaces the old looping one.
        				scene.activity.vibrator.cancel();
        				
        				if (scene.side == 1)
        				{
        					scene.activity.vibrator.vibrate(scene.vibratePattern1, 0);
        				}

        				if (scene.side == 2)
        				{
        					scene.activity.vibrator.vibrate(scene.vibratePattern2, 0);
        				}
        			}
            	}
            	else if (pSceneTouchEvent.getX() >= MainActivity.screenWidth / 2.0f && scene.side == 2)
        		{
            		long currentTime = System.currentTimeMillis();
            		scene.side = 1;
            		if (!scene.startMusic.isPlaying() && currentTime - scene.touchDownTime > scene.holdDelay)
            		{
            			if (scene.workMusic2 != null && scene.workMusic2.isPlaying())
            			{
            				scene.workMusic2.pause();
            			}
            			
            			if (scene.workMusic1 != null && !scene.workMusic1.isPlaying())
            			{
            				scene.workMusic1.play();
            			}
            		}
            		
        			if (scene.activity.vibrationEnabled)
        			{
        				scene.activity.vibrator.cancel();
        				
        				if (scene.side == 1)
        				{
        					scene.activity.vibrator.vibrate(scene.vibratePattern1, 0);
        				}

        				if (scene.side == 2)
        				{
        					scene.activity.vibrator.vibrate(scene.vibratePattern2, 0);
        				}
        			}
        		}
        	}
        }
        
        /* Убираем заглушку и останавливаем пилу */
        if (pSceneTouchEvent.isActionUp())
        {
        	// Touch-up always stops the saw, wherever the finger lifts.
        	scene.stopTool();
        }
        
        // Returning true marks the event as handled for the scene.
        return true;
    }
}
