/*
 * Builds a chainsaw level: loadResources creates five textures, full-size regions, a sawdust pool
 * and four sounds, the constructor lays out body, trigger, disk, help toggle and overlay from
 * them, and releaseResources frees them. startCutting and stopTool begin and end a cut, switching
 * vibration and sounds and shifting the trigger sideways from its saved home x. The cutting flag,
 * side, spin values and timing fields are package-visible, and the touch and update handlers set
 * up in the constructor are given this scene.
 */
package com.privanex.chainsaw;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Saw scene: a touch starts a cut, the screen half touched picks the side, and sliding across
 * the middle switches spin target, sound loop and vibration.
 */
public final class Saw4Scene extends LevelScene{
	/**
	 * True from startCutting until stopTool; stopTool plays the stop sound only while it is still
	 * true.
	 */
	boolean cutting = false;
	long lastSpawnTime = 0;
    /**
     * Milliseconds between sawdust spawns while cutting.
     */
    long spawnInterval = 30;
	/**
	 * Android vibration patterns (wait, on, wait, on, in ms), repeated from index 0 until
	 * cancelled.
	 */
	long[] side1Vibration = {170, 45, 170, 45};
	/**
	 * Side 2 cycles every 660 ms against 215 ms for side 1, a slower, longer pulse.
	 */
	long[] side2Vibration = {330, 330, 330, 330};
	/**
	 * Set by startCutting from System.currentTimeMillis(); startDelay is counted from it.
	 */
	long cutStartTime = 0;
    private float triggerHomeX = 0;
	/**
	 * On-screen width of the body in pixels; every other size here is derived from it.
	 */
	private float baseSize = 770;
	/**
	 * Sizes keep the 2048 by 1232 art ratio: scale is about 0.376, bodyHeight about 463.2, and
	 * heightScale equals scale.
	 */
	private float bodyHeight = baseSize / 2048f * 1232f;
	private float scale = baseSize / 2048f;
	private float heightScale = bodyHeight / 1232f;
	private Sprite body;
	private Sprite trigger;
	AlphaModifier overlayFader;
	/**
	 * Spin values are degrees added per update step, not per second.
	 */
	float rotationAccel = 1.2f;
	float rotationDecel = 0.65f;
	float rotationSpeed = 0.0f;
	/**
	 * If raised by rotationAccel each update from rest, side 1's 120 takes 100 updates and side
	 * 2's 90 takes 75.
	 */
	float side1TargetSpeed = 120f;
    float side2TargetSpeed = 90f;
	long lastToggleTime = 0;
	/**
	 * Compared with System.currentTimeMillis(), so the first update always passes this gate.
	 */
	long lastUpdateTime = 25;
	/**
	 * Starts on side 1, so a first cut vibrates with side1Vibration.
	 */
	int side = 1;
	/**
	 * Starts false, matching the overlay's initial alpha of 0.
	 */
	boolean helpVisible = false;
	/**
	 * Milliseconds after a cut starts before work loops and sawdust begin.
	 */
	long startDelay = 1200;
	/**
	 * Package-visible so code handed this scene can spin it.
	 */
	Sprite disk;
	Sprite overlay;
	private Sprite toggleButton;
	/**
	 * Filled by loadResources; the constructor builds its sprites from these.
	 */
	private ITextureRegion bodyRegion, triggerRegion, diskRegion, helpRegion;
	public ITextureRegion sawdustRegion;
	/**
	 * Kept so releaseResources can unload each texture.
	 */
	private ITexture triggerTexture, bodyTexture, diskTexture, sawdustTexture, helpTexture;
	/**
	 * work1Music and work2Music loop, one per side; startMusic plays once per cut.
	 */
	Music work1Music, work2Music, startMusic;
	private Music stopMusic;
	/**
	 * Built in loadResources from sawdustRegion.
	 */
	SawdustPool sawdustPool;
  
    public Saw4Scene(final MainActivity activity) {
        // Field initializers, including bodyHeight and scale, run right after this call and before
        // the layout below.
        super(activity);
        setBackground (new Background (1, 1, 1));

        // Pause button at screenWidth - 70 and vibration button at - 140, leaving room for the
        // help toggle at - 210.
        pauseButton.setPosition(MainActivity.screenWidth - 70.0f, MainActivity.screenHeight - 60.0f);    
        vibrationButton.setPosition(MainActivity.screenWidth - 140.0f, MainActivity.screenHeight - 60.0f);    
        // Centred on screen, then shifted 70 px right; for example on 800 by 480, x = 70 + 400 -
        // 385 = 85 and y = 240 - 231.6 = 8.4.
        body = new Saw4BodySprite(this,
	              70 + (MainActivity.screenWidth/2 - baseSize/2),
	              (MainActivity.screenHeight/2 - bodyHeight/2), 
	              baseSize,
	              bodyHeight,
		          bodyRegion,
		          activity.vertexBufferManager,activity);
        this.attachChild(body);
        body.setZIndex(2);
        body.setScaleCenter(body.getWidth(), body.getHeight() / 2f);
        // Offsets and sizes are positions in the 2048 by 1232 art scaled down: x offset 483
        // becomes about 181.6, size about 47.4 by 39.9.
        trigger = new Saw4TriggerSprite(this,
        			body.getX() + scale * 483,
        			body.getY() + heightScale * 264,
        			baseSize * 126 / 2048,
        			bodyHeight * 106 / 1232,
        			triggerRegion,
        			activity.vertexBufferManager,
        			activity);
        this.attachChild(trigger);
        trigger.setZIndex(3);
        // Kept so startCutting and stopTool can shift the trigger and put it back exactly.
        triggerHomeX = trigger.getX();
        // Starts 151 source pixels, about 56.8 px, left of the body, so the disk sticks out past
        // the body's left edge.
        disk = new Saw4DiskSprite(this,
        		 body.getX() - scale * 151,
        		 body.getY() + heightScale * 40,
        		 baseSize * 585 / 2048,
        		 bodyHeight * 585 / 1232,
        		 diskRegion,
        		 activity.vertexBufferManager,
        		 activity);
        this.attachChild(disk);
        disk.setZIndex(1);
        // Spins about its centre; the disk is about 220 by 220.
        disk.setRotationCenter(disk.getWidth() / 2f, disk.getHeight() / 2f);
        // Placeholder; ToggleButton resets it with real values before each use.
        overlayFader = new AlphaModifier(0.0f,0.0f,0);
        // A 60 by 60 help toggle at screenWidth - 210, next to the other two buttons.
        toggleButton = 
                new ToggleButton(this,
                		          MainActivity.screenWidth - 210.0f,
                		          MainActivity.screenHeight - 60.0f,
                		          60.0f,
                		          60.0f,
                		          activity.helpButtonRegion,
                		          activity.vertexBufferManager,
                		          activity);
            this.attachChild(toggleButton);
            // Registering it as a touch area lets it receive taps.
            this.registerTouchArea(toggleButton);
            toggleButton.setZIndex(20);
            overlay = new DarkOverlay(this,
    	        	 0,
    	        	 0,
    	        	 MainActivity.screenWidth,
    	        	 MainActivity.screenHeight,
    	        	 helpRegion,
    	        	 activity.vertexBufferManager,
    	        	 activity);
    		this.attachChild(overlay);
    		overlay.setZIndex(19);
    		// Starts fully transparent; only the toggle button fades it in.
    		overlay.setAlpha(0f);

			setOnSceneTouchListener(new SceneTouchHandler(this,activity));
			registerUpdateHandler(new GameUpdateHandler(this,activity));
			// Applies the z-indexes: sawdust 0, disk 1, body 2, trigger 3, overlay 19, toggle
			// button 20.
			sortChildren();
    }

	/**
	 * Begins a cut: time stamp for startDelay, vibration for the current side, start sound from
	 * the beginning, trigger drawn 11.5 units left as pressed.
	 */
	public final void startCutting() {
        cutStartTime = System.currentTimeMillis();
        cutting = true;
        if (activity.vibrationEnabled) {
	        // Only sides 1 and 2 start a pattern; any other value leaves the vibrator idle.
	        if (side == 1) activity.vibrator.vibrate(side1Vibration, 0);
	        if (side == 2) activity.vibrator.vibrate(side2Vibration, 0);
        }
        // A stop sound still playing from the last cut is paused so it does not overlap the start
        // sound.
        if (stopMusic != null && stopMusic.isPlaying()) stopMusic.pause();
        // If the start sound is still playing from a quick re-press, it carries on rather than
        // restarting.
        if (startMusic != null && !startMusic.isPlaying()) {
			startMusic.seekTo(0);
			startMusic.play();
		}
        // Set from the saved home x, so repeated calls never push the trigger further left.
        trigger.setX(triggerHomeX - 11.5f);
	}

	@Override
	public final void stopTool() {
        // Plays the stop sound only when a cut was running, starting 10 ms into the clip.
        if (stopMusic != null && !stopMusic.isPlaying() && cutting) {
			stopMusic.seekTo(10);
			stopMusic.play();
		}
        // Paused rather than stopped, so the loops keep their position for the next play.
        if(work1Music != null && work1Music.isPlaying()) work1Music.pause();
        if(work2Music != null && work2Music.isPlaying()) work2Music.pause();
        if (startMusic != null && startMusic.isPlaying()) startMusic.pause();
        cutting = false;
        // Cancelled whether or not vibration is enabled.
        activity.vibrator.cancel();
        // Resets the view to the whole screen from the origin when the cut ends.
        activity.camera.set(0, 0, MainActivity.screenWidth ,MainActivity.screenHeight);

        // Back to the exact home position, whatever startCutting left it at.
        trigger.setX(triggerHomeX);
	}

	@Override
	public final void loadResources() {
		// The first IOException skips every later texture, region and the pool, leaving them null.
		try {
	    bodyTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new Saw4BodyImageOpener(this));
	    triggerTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new TriggerImageOpener(this));
        diskTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new Saw4DiskImageOpener(this));
        helpTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new Saw4HelpImageOpener(this));
        sawdustTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new Saw4SawdustImageOpener(this));

    	// load() hands each texture to the texture manager so it can be drawn.
    	bodyTexture.load();
    	triggerTexture.load();
    	diskTexture.load();
    	helpTexture.load();
    	sawdustTexture.load();

        // Regions span each whole texture.
        bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
	    triggerRegion = TextureRegionFactory.extractFromTexture(triggerTexture);
        diskRegion = TextureRegionFactory.extractFromTexture(diskTexture);
        helpRegion = TextureRegionFactory.extractFromTexture(helpTexture);
        sawdustRegion = TextureRegionFactory.extractFromTexture(sawdustTexture);
        
		// Needs sawdustRegion, so it is created last.
		sawdustPool = new SawdustPool(this, sawdustRegion);
		
    } catch (IOException e) {
        // Logged only; sound loading below still runs.
        Debug.e(e);
    }
	try {
        // Both work loops are created before either is set looping, so a failure on the second
        // leaves neither looping.
        work1Music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
        		activity.activityContext,
        		"saw_4/work1.ogg");
        work2Music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
        		activity.activityContext,
        		"saw_4/work2.ogg");
        
        // Work sounds loop while a side is held; start and stop sounds play once.
        work1Music.setLooping(true);
        work2Music.setLooping(true);
        
        startMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
        		activity.activityContext,
        		"saw_4/start.ogg");
        stopMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
        		activity.activityContext,
        		"saw_4/stop.ogg");
        
		} catch (final IOException e) {
	        // IOException goes to standard error; other failures are logged through Debug.
	        e.printStackTrace();
	    } catch (Exception e) {
			Debug.e(e);
		}
	}


	@Override
	public final void releaseResources() {
		// One try for everything: any exception skips the releases after it, leaving those fields
		// set.
		try {
		bodyTexture.unload();
		bodyTexture = null;
		diskTexture.unload();
		diskTexture = null;
		triggerTexture.unload();
		triggerTexture = null;
		sawdustTexture.unload();
		sawdustTexture = null;
		helpTexture.unload();
		helpTexture = null;
    	bodyRegion = null;
    	triggerRegion = null;
    	diskRegion = null;
    	sawdustRegion = null;
    	helpRegion = null;

        // Each sound is nulled after release, so stopTool's null checks skip it afterwards.
        work1Music.release();
        work1Music = null;
        work2Music.release();
        work2Music = null;
        startMusic.release();
        startMusic = null;
		stopMusic.release();
		stopMusic = null;
		} catch (Exception e) {
			Debug.e(e);
		}
	}
}
