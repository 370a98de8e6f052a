/*
 * Second saw level, built from sprites placed from the body's corner by art offsets, with a help
 * button over a full-screen help image. startSaw and stopTool are a pair sharing isCutting, the
 * vibrator, the sounds and a single RotationModifier on the lever: start plays the start sound and
 * swings the lever to −20 degrees, and stop plays the stop sound once and swings it back. Touch
 * input and per-frame updates go to SteerTouchListener and SpinUpdateHandler, which get this
 * scene. Sawdust particles are taken from and returned to sawdustPool through the two static
 * helpers.
 */
package com.privanex.chainsaw;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Saw scene built from stacked sprites. Its textures and sounds are created in loadResources and freed
 * in releaseResources.
 */
public final class Saw2Scene extends LevelScene {

	/**
	 * One texture per image; loadResources loads each whole and turns it into the region of the
	 * same name.
	 */
	private ITexture bodyTexture;
	private ITexture trigger1Texture;
	private ITexture trigger2Texture;
	private ITexture body2Texture;
	private ITexture diskTexture;
	private ITexture helpTexture;
	private ITexture sawdustTexture;
	private ITextureRegion bodyRegion;
	private ITextureRegion trigger1Region;
	private ITextureRegion trigger2Region;
	private ITextureRegion body2Region;
	private ITextureRegion diskRegion;
	private ITextureRegion helpRegion;
	/**
	 * Null until loadResources creates them and again after releaseResources; startSaw and
	 * stopTool check for null before each use.
	 */
	Music work1Music, work2Music, startMusic;
	private Music stopMusic;
	public ITextureRegion sawdustRegion;
	/**
	 * Created last in the texture block, so any failed texture load leaves it null.
	 */
	FlyingSpritePool sawdustPool;
	
	/**
	 * Set by startSaw and cleared by stopTool; stopTool's stop sound depends on it still being
	 * true.
	 */
	boolean isCutting = false;
	private float progress = 0.0f;
	long lastSpawnTime = 0, spawnInterval = 30;
	/**
	 * Android patterns in ms, repeated: low is 100 off and 100 on, high is 100 off and 300 on.
	 */
	long[] lowVibrationPattern = {100,100,100,100};
	long[] highVibrationPattern = {100,300,100,300};
	
	private float  startScale = 0.5f, stopScale = 0.35f;
	
	/**
	 * Wall-clock milliseconds of the latest startSaw call.
	 */
	long startTime = 0;
	/**
	 * baseWidth is the drawn body width; the constructor derives the other three from it.
	 */
	private float baseWidth = 790f, baseHeight, xUnit, yUnit;
	float spinAcceleration, spinDeceleration, spinSpeed, maxSpinSpeed, sawSpeed;
	long minDuration, lastSpinTime;
	/**
	 * Selects the vibration pattern used by startSaw.
	 */
	int side = 1;
	
	boolean helpShown = false;
	
	private Sprite bodySprite, leverSprite;
	private Sprite gearSprite;
	private Sprite guardSprite;
	Sprite diskSprite;
	/**
	 * A single instance drives every lever swing, so a new swing replaces any that is still
	 * running.
	 */
	private RotationModifier rotationModifier;
	AlphaModifier alphaModifier;
	private Sprite buttonSprite;
	Sprite helpSprite;
	
	public Saw2Scene(final MainActivity mainIn) {
		super(mainIn);
		
		// Keeps the art's aspect ratio: 790 * 0.522 = 412.38.
		baseHeight = baseWidth*0.522f;
		
		// Art offsets use a 1024 x 535 grid. xUnit = 790/1024 ≈ 0.7715 and yUnit = 412.38/535 ≈
		// 0.7708, so an art offset times the unit gives pixels.
		xUnit = baseWidth/1024.0f;
		yUnit = baseHeight/535.0f;
		
		spinAcceleration = 0.7f;
		spinDeceleration = 0.4f;
		spinSpeed = 0;
		maxSpinSpeed = 120;
		sawSpeed = 95;
		minDuration = 0;
		lastSpinTime = 25;
		side = 1;
		helpShown = false;
		
		
		// Set background
		setBackground(new Background(1,1,1));
		
		// Button positions
		pauseButton.setPosition(MainActivity.screenWidth-70, MainActivity.screenHeight-60);
		vibrationButton.setPosition(MainActivity.screenWidth-140, MainActivity.screenHeight-60);
		
		// Centred on screen and nudged 10 px right. Every other part is placed from its X and Y.
		bodySprite = new SawBodySprite(this, MainActivity.screenWidth/2 - baseWidth/2 + 10, MainActivity.screenHeight/2 - baseHeight/2, baseWidth, baseHeight, bodyRegion, mainIn.vertexBufferManager, mainIn);
		attachChild(bodySprite);
		bodySprite.setZIndex(2);
		// Scaling pivots on the right edge at mid-height.
		bodySprite.setScaleCenter(bodySprite.getWidth(), bodySprite.getHeight()/2);
		
		// Shares the body's corner and size, so it lines up exactly under it as a bottom layer.
		guardSprite = new GuardSprite(this, bodySprite.getX(), bodySprite.getY(), baseWidth, baseHeight, body2Region, mainIn.vertexBufferManager, mainIn);
		attachChild(guardSprite);
		guardSprite.setZIndex(0);// on bottom
		guardSprite.setScaleCenter(guardSprite.getWidth(), guardSprite.getHeight()/2);
		
		// Example: 571 * 0.7715 ≈ 440.5 px right of bodySprite, plus 2 px.
		leverSprite = new LeverSprite(this, bodySprite.getX() + 571*xUnit + 2, bodySprite.getY() + 62*yUnit + 3, baseWidth*0.05078f, baseHeight*0.11588f, trigger1Region, mainIn.vertexBufferManager, mainIn);
		attachChild(leverSprite);
		leverSprite.setZIndex(0);// on bottom
		// Turns about its top-left corner, which startSaw and stopTool swing between -20 and 0
		// degrees.
		leverSprite.setRotationCenter(0, 0);
		leverSprite.setScaleCenter(leverSprite.getWidth()/2, leverSprite.getHeight()/2);
		// Enlarges it by 5 % about the centre set above, while rotation still pivots on the
		// corner.
		leverSprite.setScale(1.05f);
		
		// About 373.4 px right and 47.8 px down from the body's corner, sized about 56.3 × 40.9.
		gearSprite = new GearSprite(this, bodySprite.getX() + 484*xUnit, bodySprite.getY() + 62*yUnit, baseWidth*0.07129f, baseHeight*0.09906f, trigger2Region , mainIn.vertexBufferManager, mainIn);
		attachChild(gearSprite);
		gearSprite.setZIndex(9);
		
		// About 74.1 px right and 141.8 px down from the body's corner, sized about 273.1 × 270.5.
		diskSprite = new DiskSprite(this, bodySprite.getX() + 96*xUnit, bodySprite.getY() + 184*yUnit, baseWidth*0.3457f, baseHeight*0.656f, diskRegion, mainIn.vertexBufferManager, mainIn);
		attachChild(diskSprite);
		diskSprite.setZIndex(1);
		// Rotating about its middle lets the disk turn in place.
		diskSprite.setRotationCenter(diskSprite.getWidth()/2, diskSprite.getHeight()/2);
		
		// Zero-duration placeholders. startSaw and stopTool reset rotationModifier before each
		// use.
		rotationModifier = new RotationModifier(0,0,0);
		alphaModifier = new AlphaModifier(0,0,0);
		
		// 60 × 60, drawn from the activity's shared help button region.
		buttonSprite = new ToggleSprite(this, MainActivity.screenWidth - 210, MainActivity.screenHeight-60, 60, 60, mainIn.helpButtonRegion, mainIn.vertexBufferManager, mainIn);
		attachChild(buttonSprite);
		registerTouchArea(buttonSprite);
		buttonSprite.setZIndex(20);// on top of all
		
		helpSprite = new HelpBackdropSprite(this,0,0, MainActivity.screenWidth, MainActivity.screenHeight,  helpRegion, mainIn.vertexBufferManager, mainIn);
		attachChild(helpSprite);
		helpSprite.setZIndex(19);// just below the button
		// Starts fully transparent.
		helpSprite.setAlpha(0f);
		
		setOnSceneTouchListener(new SteerTouchListener(this, mainIn));
		registerUpdateHandler(new SpinUpdateHandler(this, mainIn));
	
		// The z-indexes set above only apply after sorting. Bottom to top: guardSprite and
		// leverSprite 0, diskSprite 1, bodySprite 2, gearSprite 9, helpSprite 19, buttonSprite
		// 20.
		sortChildren();
	}

	/**
	 * Starts cutting: records the start time, begins vibrating by side, swaps the stop sound for
	 * the start sound and swings the lever to -20.
	 */
	public final void startSaw()
	{
		// Recorded first, so it marks the moment cutting began.
		startTime = System.currentTimeMillis();
		isCutting = true;
		if(activity.vibrationEnabled) {
			// Only sides 1 and 2 vibrate, and both loop from index 0 until vibrator.cancel().
			if(side==1) activity.vibrator.vibrate(lowVibrationPattern, 0);
			if(side==2) activity.vibrator.vibrate(highVibrationPattern, 0);
		}
		// Cuts off a stop sound still playing from the last stopTool before the start sound
		// begins.
		if (stopMusic!=null && stopMusic.isPlaying()) stopMusic.pause();
		// A start sound that is already playing is left running, not restarted.
		if (startMusic!=null && !startMusic.isPlaying())
		{
			// Rewound so each start plays from the beginning, not from a paused spot.
			startMusic.seekTo(0);
			startMusic.play();
		}
		
		// Unregistered first so the shared modifier is never attached twice. Starting from the
		// current rotation lets a half-finished swing carry on over 0.15 s.
		leverSprite.unregisterEntityModifier(rotationModifier);
		rotationModifier.reset(0.15f,leverSprite.getRotation(),-20);
		leverSprite.registerEntityModifier(rotationModifier);
	}
	
	/**
	 * Stops cutting: plays the stop sound if cutting was on, pauses the other sounds, stops
	 * vibration, resets the camera and swings the lever back to 0.
	 */
	@Override
	public final void stopTool() 
	{
		// This must run before isCutting is cleared below, or the stop sound never plays.
		if (stopMusic!=null && !stopMusic.isPlaying() && isCutting){
			
			// Starts 10 ms into the track.
			stopMusic.seekTo(10);
			stopMusic.play();
		} 					
		
		// Paused rather than released, so the same objects are reused on the next start.
		if (work1Music!=null && work1Music.isPlaying()) work1Music.pause();
		if (work2Music!=null && work2Music.isPlaying()) work2Music.pause();
		if (startMusic!=null && startMusic.isPlaying()) startMusic.pause();
		
		isCutting = false;
		// Cancelled on every call, even when vibration is disabled.
		activity.vibrator.cancel();
		// Restores the camera to the full screen.
		activity.camera.set(0, 0, MainActivity.screenWidth, MainActivity.screenHeight);
		
		// Same unregister, reset and register steps as in startSaw, ending at 0 degrees.
		leverSprite.unregisterEntityModifier(rotationModifier);
		rotationModifier.reset(0.15f,leverSprite.getRotation(),0);
		leverSprite.registerEntityModifier(rotationModifier);
	}
	

	/**
	 * Loads textures, then sounds. A failure in either block is logged and leaves the rest of that
	 * block's fields null.
	 */
	@Override
	public final void loadResources() {
		
		try {  
			// Get and load textures
			bodyTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new BodyImageOpener(this));
			trigger1Texture = new BitmapTexture(activity.activityContext.getTextureManager(), new Trigger1ImageOpener(this));
			trigger2Texture = new BitmapTexture(activity.activityContext.getTextureManager(), new Trigger2ImageOpener(this));
			body2Texture = new BitmapTexture(activity.activityContext.getTextureManager(), new Body2ImageOpener(this));
			diskTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new DiskImageOpener(this));
			helpTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new HelpImageOpener(this));
			sawdustTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new SawdustImageOpener(this));
						
			// Each load reads through its opener. A missing asset throws IOException, and every
			// later step here is skipped, including the pool.
			bodyTexture.load();
			trigger1Texture.load();
			trigger2Texture.load();
			body2Texture.load();
			diskTexture.load();
			helpTexture.load();
			sawdustTexture.load();
			
			// Each region spans its whole texture.
			bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
			trigger1Region = TextureRegionFactory.extractFromTexture(trigger1Texture);
			trigger2Region = TextureRegionFactory.extractFromTexture(trigger2Texture);
			body2Region = TextureRegionFactory.extractFromTexture(body2Texture);
			diskRegion = TextureRegionFactory.extractFromTexture(diskTexture);
			helpRegion = TextureRegionFactory.extractFromTexture(helpTexture);
			sawdustRegion = TextureRegionFactory.extractFromTexture(sawdustTexture);
			// Built only once sawdustRegion exists, since it is given that region.
			sawdustPool = new FlyingSpritePool(this, sawdustRegion);
			
		} catch (IOException e) {
			Debug.e(e);
		}
		
		try {  
			// Music
			work1Music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "saw_2/work1.ogg");
			work2Music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "saw_2/work2.ogg");
			// The work sounds loop until paused, while the start and stop sounds play once.
			work1Music.setLooping(true);
			work2Music.setLooping(true);
			// Created after the work tracks, so a failure in those also leaves startMusic and
			// stopMusic null.
			startMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "saw_2/start.ogg");
			stopMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "saw_2/stop.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * Releases what loadResources created and nulls the fields. Any exception is logged and ends the
	 * remaining steps.
	 */
	@Override
	public final void releaseResources() {
		try {
			// Textures are unloaded before the music is released, so a null texture field also
			// keeps every track from being released.
			bodyTexture.unload();
			bodyTexture = null;
			trigger1Texture.unload();
			trigger1Texture = null;
			trigger2Texture.unload();
			trigger2Texture = null;
			helpTexture.unload();
			helpTexture = null;
			body2Texture.unload();
			body2Texture = null;
			diskTexture.unload();
			diskTexture = null;
			sawdustTexture.unload();
			sawdustTexture = null;
			sawdustRegion = null;
			
			bodyRegion = null;
			body2Region = null;
			helpRegion = null;
			diskRegion = null;
			trigger1Region = null;
			trigger2Region = null;
			
			// A track left null by loadResources throws here and ends the method.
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

	/**
	 * Pool items must be FlyingSprite, or the cast throws ClassCastException.
	 */
	static FlyingSprite obtainSawdust(final Saw2Scene scene) {
		// Nothing here undoes the hiding and update freeze that recycleSawdust applies.
		return (FlyingSprite) scene.sawdustPool.obtainPoolItem();
	}

	// Hides the particle and hands it back to the pool
	static void recycleSawdust(final Saw2Scene scene, final FlyingSprite sprite) {
		// Hidden first, so the particle vanishes before it goes back to the pool.
		sprite.setVisible(false);
		// Updates stop too, so a pooled particle neither draws nor moves until obtained again.
		sprite.setIgnoreUpdate(true);
		scene.sawdustPool.recyclePoolItem(sprite);
	}
}
