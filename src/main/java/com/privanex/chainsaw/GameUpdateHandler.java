/*
 * Engine update callback that animates the saw through fields shared on Saw4Scene. During a cut it
 * ramps the rotation speed toward the current side's target and turns the disk; otherwise it slows
 * the disk to rest. During a cut it also restarts the side's work sound once the start delay has
 * passed. On side 2 it also launches pooled sawdust at a fixed interval.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

final class GameUpdateHandler implements IUpdateHandler {
    private Saw4Scene scene;
    private MainActivity activity;
    
    GameUpdateHandler(final Saw4Scene scene, final MainActivity activity) {
        this.scene = scene;
        this.activity = activity;
    }
    @Override
    public final void onUpdate(float pSecondsElapsed)
    {
    	Sawdust sawdust;
        long currentTime = System.currentTimeMillis();
        
        // Rotation changes only when the millisecond clock has moved past the last accepted
        // update, so speeds are steps per accepted update.
        if ( currentTime > scene.lastUpdateTime) {
        	scene.lastUpdateTime = currentTime;
        	if (scene.cutting){
        		if(scene.side == 1){
        			// Speed rises by rotationAccel while below the target and falls only when it
        			// is more than one step above it: with target 20 and accel 3, speed 19 becomes
        			// 22, and 22 then holds because it is not above 23.
        			if (scene.rotationSpeed < scene.side1TargetSpeed) scene.rotationSpeed = scene.rotationSpeed + scene.rotationAccel;
        			else if (scene.rotationSpeed > scene.side1TargetSpeed + scene.rotationAccel)
        				scene.rotationSpeed = scene.rotationSpeed - scene.rotationAccel;
        		}
        		else if(scene.side == 2){
        			if (scene.rotationSpeed < scene.side2TargetSpeed) scene.rotationSpeed = scene.rotationSpeed + scene.rotationAccel;
        			else if (scene.rotationSpeed > scene.side2TargetSpeed + scene.rotationAccel)
        				scene.rotationSpeed = scene.rotationSpeed - scene.rotationAccel;
        		}
        		scene.disk.setRotation(scene.disk.getRotation() + scene.rotationSpeed);           		
        	} else {
        		// Decel steps the speed down and clamps it at zero: speed 5 with decel 2 gives 3,
        		// then 1, then 0.
        		if (scene.rotationSpeed > scene.rotationDecel) scene.rotationSpeed = scene.rotationSpeed - scene.rotationDecel;
            	else scene.rotationSpeed = 0;
            	if (scene.rotationSpeed != 0) scene.disk.setRotation(scene.disk.getRotation() + scene.rotationSpeed);
        	}
        }
        if(scene.cutting){
        	if(scene.work1Music != null && !scene.work1Music.isPlaying() && (currentTime - scene.cutStartTime) > scene.startDelay && scene.side == 1)
        	{
        		scene.work1Music.seekTo(0);
        		scene.work1Music.play();
        		MainActivity.logDebug("Play");
        	} else if(scene.work2Music != null && !scene.work2Music.isPlaying() && (currentTime - scene.cutStartTime) > scene.startDelay && scene.side == 2)
        	{
        		scene.work2Music.seekTo(0);
        		scene.work2Music.play();
        		MainActivity.logDebug("Play");
			}
        	if ((scene.side == 2) && (currentTime - scene.lastSpawnTime) > scene.spawnInterval
        			&& (currentTime - scene.cutStartTime) > scene.startDelay) {
        		scene.lastSpawnTime = currentTime;
        		sawdust = (Sawdust) scene.sawdustPool.obtainPoolItem();
        		// Tilt runs from -30 to 30 degrees, since nextInt(61) yields 0 to 60; the move
        		// then lasts fallSpeed, with a random final value of 190 to 270.
        		sawdust.setRotation(-30f + scene.activity.random.nextInt(61));
        		sawdust.unregisterEntityModifier(sawdust.moveModifier);
                sawdust.moveModifier.reset(sawdust.fallSpeed, 115, -100, 230,
                		190f + scene.activity.random.nextInt(81));
                sawdust.registerEntityModifier(sawdust.moveModifier);    		
        	}
        }
    }

	@Override
	public final void reset() {
	}
}
