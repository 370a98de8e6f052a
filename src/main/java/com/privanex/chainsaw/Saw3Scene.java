/*
 * Builds one chainsaw level and drives it while a finger is down. loadResources creates textures,
 * full-size regions, the sawdust pool and four sounds; the constructor lays out body layers,
 * trigger, blade, help button and overlay from those regions, scaling offsets in the 2048 by 753
 * source art to a 790 px wide body; releaseResources frees them. onPress and stopTool start and
 * end a press, switching vibration and sounds and sharing one rotation modifier on the trigger.
 * Fields such as pressed, side, speed and soundDelay are package-visible, and the touch listener
 * and update handler set up in the constructor are given this scene.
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
 * Scene with two body layers, a trigger and a spinning blade. A touch runs the saw, and the screen
 * half touched sets side 1 or 2, which picks the target speed, work loop and vibration pattern.
 */
public final class Saw3Scene extends LevelScene {

	/**
	 * Kept after loading so releaseResources can unload each one and then clear it to null.
	 */
	private ITexture bodyOneTexture;
	private ITexture triggerTexture;
	private ITexture bodyTwoTexture;
	private ITexture diskTexture;
	private ITexture helpTexture;
	private ITexture sawdustTexture;

	/**
	 * Each covers its whole texture; the constructor builds its sprites from these.
	 */
	private ITextureRegion bodyOneRegion;
	private ITextureRegion triggerRegion;
	private ITextureRegion bodyTwoRegion;
	private ITextureRegion diskRegion;
	private ITextureRegion helpRegion;
	/**
	 * Public, unlike the other regions, and also handed to the sawdust pool when it is created.
	 */
	public ITextureRegion sawdustRegion;

	/**
	 * One looping track per side; stopTool pauses both, and onPress leaves them alone.
	 */
	Music workMusicOne;
	Music workMusicTwo;
	/**
	 * Played once from the start by onPress; stopTool pauses it if it is still playing.
	 */
	Music startMusic;
	/**
	 * Private, so only onPress, which cuts it short, and stopTool, which plays it, touch it.
	 */
	private Music stopMusic;

	/**
	 * Set by onPress and cleared at the end of stopTool.
	 */
	boolean pressed = false;

	private float angle = 0;

	/**
	 * Built in loadResources from sawdustRegion.
	 */
	ParticlePool sawdustPool;

	long lastSpawnTime = 0;
	long spawnInterval = 30;

	/**
	 * Android patterns alternate off and on times in ms, starting with off. Both are played with
	 * repeat index 0, so they loop until vibrator.cancel().
	 */
	long[] side1Vibration = { 50, 50, 50, 50 };
	/**
	 * One cycle of side 2 is 130 ms off plus 350 ms on, 480 ms, against 100 ms for side 1.
	 */
	long[] side2Vibration = { 130, 350, 130, 350 };

	private float startRatio = 0.5f;
	private float stopRatio = 0.35f;

	long pressTime = 0; // time of the last press, used for sound delays

	/**
	 * Must be declared above bodyHeight because field initializers run in order. 790 / 2048 * 753
	 * ≈ 290.5 keeps the 2048:753 ratio at this width.
	 */
	private float baseWidth = 790;
	private float bodyHeight = ((baseWidth) / 2048.0f * 753.0f);
	/**
	 * Set in the constructor from baseWidth and bodyHeight, so both are ready before any sprite is
	 * placed.
	 */
	private float scaleX;
	private float scaleY;

	/**
	 * Each try block stops at its first failure, leaving later textures, regions, sawdustPool or
	 * sounds null. In the sound block, exceptions other than IOException are logged.
	 */
	@Override
	public final void loadResources() {
		try {
			// Each opener is given this scene; building a BitmapTexture is where an IOException
			// can arise.
			this.bodyOneTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new BodyStreamOpener(this));
			this.triggerTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new TriggerStreamOpener(this));
			this.bodyTwoTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new BodyTwoStreamOpener(this));
			this.diskTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new DiskStreamOpener(this));
			this.helpTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new HelpStreamOpener(this));
			this.sawdustTexture = new BitmapTexture(
					this.activity.activityContext.getTextureManager(),
					new SawdustStreamOpener(this));

			// load() hands each texture to the texture manager so it can be drawn.
			this.bodyOneTexture.load();
			this.triggerTexture.load();
			this.bodyTwoTexture.load();
			this.diskTexture.load();
			this.helpTexture.load();
			this.sawdustTexture.load();

			// Regions span the full texture, so each sprite shows its whole image and only the
			// size it is given scales it.
			this.bodyOneRegion = TextureRegionFactory
					.extractFromTexture(this.bodyOneTexture);
			this.triggerRegion = TextureRegionFactory
					.extractFromTexture(this.triggerTexture);
			this.bodyTwoRegion = TextureRegionFactory
					.extractFromTexture(this.bodyTwoTexture);
			this.diskRegion = TextureRegionFactory
					.extractFromTexture(this.diskTexture);
			this.helpRegion = TextureRegionFactory
					.extractFromTexture(this.helpTexture);
			this.sawdustRegion = TextureRegionFactory
					.extractFromTexture(this.sawdustTexture);

			// ParticlePool is given sawdustRegion, so it must be created after that region is
			// extracted.
			sawdustPool = new ParticlePool(this, sawdustRegion);
		} catch (final IOException e) {
			// Logged only; the scene carries on to load sounds even if textures failed.
			Debug.e(e);
		}

		// load sounds
		try {
			// Both work loops are created before either is set looping, so a failure on the second
			// leaves neither looping.
			this.workMusicOne = MusicFactory.createMusicFromAsset(
					activity.mEngine.getMusicManager(), activity.activityContext,
					"saw_3/work1.ogg");

			this.workMusicTwo = MusicFactory.createMusicFromAsset(
					activity.mEngine.getMusicManager(), activity.activityContext,
					"saw_3/work2.ogg");

			// Work loops repeat until paused by stopTool or by the touch listener when the side
			// changes.
			this.workMusicOne.setLooping(true);
			this.workMusicTwo.setLooping(true);

			// Start and stop keep non-looping playback, so each plays once per play() call.
			this.startMusic = MusicFactory.createMusicFromAsset(
					this.activity.mEngine.getMusicManager(),
					this.activity.activityContext, "saw_3/start.ogg");
			this.stopMusic = MusicFactory.createMusicFromAsset(
					this.activity.mEngine.getMusicManager(),
					this.activity.activityContext, "saw_3/stop.ogg");
		} catch (final IOException e) {
			// IOException, such as from a missing asset, goes to standard error instead of Debug.
			e.printStackTrace();
		} catch (final Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * Package-visible so code handed this scene can rotate it; z-index 1 puts it between the two
	 * body layers.
	 */
	Sprite blade;

	/**
	 * One instance for every trigger move; onPress and stopTool each remove, reset and re-add it,
	 * so a release cuts off a half-finished press animation.
	 */
	private RotationModifier rotationModifier;
	/**
	 * Shared with Saw3ButtonSprite, which resets it for every overlay fade.
	 */
	AlphaModifier alphaModifier;

	private Sprite button;
	/**
	 * Full-screen help image; package-visible so the help button can read its alpha and attach the
	 * fade.
	 */
	Sprite overlay;

	public Saw3Scene(final MainActivity activity) {
		// Field initializers and the instance block below run right after this call, so baseWidth,
		// bodyHeight and speedStep are set before the rest of this constructor.
		super(activity);

		// Both come to ≈ 0.3857 because bodyHeight keeps the 2048:753 ratio, so image-pixel
		// offsets scale evenly. For example, trigger offset 1115,324 becomes ≈ 430.1,125.0 and its
		// size 420x59 becomes ≈ 162x22.8.
		this.scaleX = baseWidth / 2048;
		this.scaleY = bodyHeight / 753;

		setBackground(new Background(1.0f, 1.0f, 1.0f));

		// Move the menu and sound buttons to the right
		this.pauseButton.setPosition(MainActivity.screenWidth - 70,
				MainActivity.screenHeight - 60);
		// Buttons sit at width - 70, - 140 and - 210 (help). At 60 px wide that leaves 10 px gaps.
		this.vibrationButton.setPosition(MainActivity.screenWidth - 140,
				MainActivity.screenHeight - 60);

		// main body, centered on screen
		this.bodyOne = new Saw3BodySprite(this, MainActivity.screenWidth / 2
				- baseWidth / 2 + 10, MainActivity.screenHeight / 2
				- bodyHeight / 2, baseWidth, bodyHeight, this.bodyOneRegion,
				activity.vertexBufferManager, activity);
		// Centered with a 10 px shift to the right. bodyTwo, trigger and blade are all placed from
		// this sprite's x and y.
		this.attachChild(this.bodyOne);
		// For example, on an 800 by 480 screen bodyOne sits at x = 400 - 395 + 10 = 15 and y = 240
		// - 145.2 ≈ 94.8.
		this.bodyOne.setZIndex(2);

		// Scaling pivots on the right edge, halfway down.
		this.bodyOne.setScaleCenter(this.bodyOne.getWidth(),
				this.bodyOne.getHeight() / 2);

		// add bodyTwo
		this.bodyTwo = new BodyTwoSprite(this, this.bodyOne.getX(),
				this.bodyOne.getY(), baseWidth, bodyHeight,
				this.bodyTwoRegion, activity.vertexBufferManager, activity);
		// Created at bodyOne's position and size, so both body layers line up exactly.
		this.attachChild(this.bodyTwo);
		// z-order is bodyTwo and trigger 0, blade 1, this body 2. It only takes effect after
		// sortChildren() at the end of the constructor.
		this.bodyTwo.setZIndex(0);

		// Same right-edge, mid-height scale pivot as bodyOne, so scaling both keeps them aligned.
		this.bodyTwo.setScaleCenter(this.bodyTwo.getWidth(),
				this.bodyTwo.getHeight() / 2);

		// Placed from bodyOne's corner, so it must be built after bodyOne is positioned.
		this.trigger = new Saw3TriggerSprite(this,
				this.bodyOne.getX() + 1115 * this.scaleX, 
				this.bodyOne.getY() + 324 * this.scaleY,
				420 * baseWidth / 2048, 59 * bodyHeight / 753,
				this.triggerRegion, activity.vertexBufferManager, activity);
		this.attachChild(this.trigger);
		this.trigger.setZIndex(0);

		// rotation center(x,y) relative to image's top left corner
		this.trigger.setRotationCenter(0, 0);
		// With the pivot on the top-left corner, the -4 degree press turns the trigger about that
		// corner.
		this.trigger.setScaleCenter(this.trigger.getWidth() / 2,
				this.trigger.getHeight() / 2);
		this.trigger.setScale(1);

		// Offset 273,173 becomes ≈ 105.3,66.7, and the 578 px square becomes ≈ 223 px.
		this.blade = new Saw3DiskSprite(this, this.bodyOne.getX() + 273
				* this.scaleX, this.bodyOne.getY() + 173 * scaleY, 578 * baseWidth
				/ 2048, 578 * bodyHeight / 753, this.diskRegion,
				activity.vertexBufferManager, activity);
		// Placed from bodyOne's corner like the trigger, so it follows bodyOne's centring.
		this.attachChild(this.blade);
		this.blade.setZIndex(1);
		// Centered pivot so the blade spins in place.
		this.blade.setRotationCenter(this.blade.getWidth() / 2,
				this.blade.getHeight() / 2);

		// Created once with zero values and reused. Every use unregisters, resets and registers
		// them again.
		rotationModifier = new RotationModifier(0, 0, 0);
		alphaModifier = new AlphaModifier(0, 0, 0);

		// create the button and add it to the scene
		this.button = new Saw3ButtonSprite(this, MainActivity.screenWidth - 210,
				MainActivity.screenHeight - 60, 60, 60, activity.helpButtonRegion,
				activity.vertexBufferManager, activity);
		this.attachChild(this.button);
		// Registering the touch area is what lets Saw3ButtonSprite.onAreaTouched receive taps.
		this.registerTouchArea(this.button);
		// z 20 keeps the button above the overlay at 19.
		this.button.setZIndex(20);

		overlay = new OverlaySprite(this, 0, 0, MainActivity.screenWidth,
				MainActivity.screenHeight, helpRegion,
				activity.vertexBufferManager, activity);
		this.attachChild(overlay);
		overlay.setZIndex(19);
		// The overlay starts fully transparent. Saw3ButtonSprite fades it in and out.
		overlay.setAlpha(0);

		// set up touch control for the scene
		this.setOnSceneTouchListener(new SawTouchListener(this, activity));

		// this takes care of the saw movement.
		this.registerUpdateHandler(new SawUpdateHandler(this, activity));

		// sort children by z-index
		this.sortChildren();
	}

	/**
	 * Assigned only in the constructor; onPress and stopTool rotate the trigger.
	 */
	private Sprite bodyOne;
	private Sprite bodyTwo;
	private Sprite trigger;

	/**
	 * Flipped by Saw3ButtonSprite on each touch-down; false means the overlay is hidden or fading
	 * out.
	 */
	boolean helpVisible = false;

	/**
	 * Starts a press: records the time, starts vibration and the start sound, and pulls the
	 * trigger.
	 */
	public final void onPress() {
		pressTime = System.currentTimeMillis();

		this.pressed = true;

		// Only sides 1 and 2 start a pattern; any other side value leaves the vibrator idle.
		if (activity.vibrationEnabled) {
			if (this.side == 1) {
				activity.vibrator.vibrate(side1Vibration, 0);
			}
			if (this.side == 2) {
				activity.vibrator.vibrate(side2Vibration, 0);
			}
		}

		// Cut the stop sound so it does not overlap the start sound.
		if (stopMusic != null && stopMusic.isPlaying()) {
			stopMusic.pause();
		}

		// Restart from the beginning only if it is not already playing.
		if (startMusic != null && !startMusic.isPlaying()) {
			// A start sound that stopTool paused is restarted from 0 here rather than resumed.
			startMusic.seekTo(0);
			startMusic.play();
		}

		// Unregister before reset so the shared modifier is never attached twice. Starting from
		// the current rotation avoids a jump if the release animation is still running. It turns
		// to -4 over 0.15 s.
		this.trigger.unregisterEntityModifier(rotationModifier);
		rotationModifier.reset(0.15f, this.trigger.getRotation(), -4);
		this.trigger.registerEntityModifier(rotationModifier);
	}

	/**
	 * With no press active it still pauses sounds, cancels vibration, resets the camera and
	 * returns the trigger, but plays no stop sound.
	 */
	@Override
	public final void stopTool() {
		// pressed is read before it is cleared below, so the stop sound plays once per press, not
		// on every release.
		if (stopMusic != null && !stopMusic.isPlaying() && pressed == true) {
			// Starts 10 ms into the clip.
			stopMusic.seekTo(10);
			stopMusic.play();
		}

		// Paused rather than stopped, so the next play resumes where it left off unless it is
		// sought first.
		if (workMusicOne != null && workMusicOne.isPlaying()) {
			workMusicOne.pause();
		}

		if (workMusicTwo != null && workMusicTwo.isPlaying()) {
			workMusicTwo.pause();
		}

		if (startMusic != null && startMusic.isPlaying()) {
			startMusic.pause();
		}

		this.pressed = false;

		// Ends the repeating pattern started in onPress.
		activity.vibrator.cancel();

		// Sets the camera back to cover 0,0 to screenWidth, screenHeight, so any earlier shift of
		// the view is cleared when the press ends.
		activity.camera.set(0, 0, MainActivity.screenWidth,
				MainActivity.screenHeight);

		this.trigger.unregisterEntityModifier(rotationModifier);
		// Returns the trigger from its current angle to 0 over 0.15 s; from a full press at -4
		// that is about 27 degrees a second.
		rotationModifier.reset(0.15f, this.trigger.getRotation(), 0);
		this.trigger.registerEntityModifier(rotationModifier);
	}

	/**
	 * Everything is in one try, so an exception skips every release after it.
	 */
	@Override
	public final void releaseResources() {
		try {
			this.bodyOneTexture.unload();
			this.bodyOneTexture = null;

			this.bodyTwoTexture.unload();
			this.bodyTwoTexture = null;

			this.triggerTexture.unload();
			this.triggerTexture = null;

			this.diskTexture.unload();
			this.diskTexture = null;

			this.helpTexture.unload();
			this.helpTexture = null;

			this.sawdustTexture.unload();
			this.sawdustTexture = null;

			this.bodyOneRegion = null;
			this.triggerRegion = null;
			this.diskRegion = null;
			this.bodyTwoRegion = null;
			this.helpRegion = null;
			this.sawdustRegion = null;

			// Each sound is nulled after release, so the null checks in onPress and stopTool skip
			// it afterwards.
			this.workMusicOne.release();
			this.workMusicOne = null;

			this.workMusicTwo.release();
			this.workMusicTwo = null;

			this.startMusic.release();
			this.startMusic = null;

			this.stopMusic.release();
			this.stopMusic = null;

		} catch (final Exception e) {
			Debug.e(e);
		}
	}

	/**
	 * Spin and timing state read and written outside this class; starting values come from the
	 * instance block below.
	 */
	long lastUpdateTime;
	float speedStep;
	float speedDecay;
	float speed;
	float side1TargetSpeed;
	float side2TargetSpeed;

	long lastTick;

	{
		// Speed is in degrees added per update. From 0 at 1.1 per update, side 1's 130 is reached
		// after 119 updates, at 130.9.
		speedStep = 1.1f;
		speedDecay = 0.8f;
		speed = 0;
		side1TargetSpeed = 130;
		// Side 2 aims lower than side 1; at 1.1 per update it takes 96 updates from rest, reaching
		// 105.6.
		side2TargetSpeed = 105;
		lastTick = 0;
		// Compared with System.currentTimeMillis(), so the first update always passes.
		lastUpdateTime = 25;
		// Starts on side 1, so the first press uses side1Vibration.
		side = 1;
		helpVisible = false;
		// Milliseconds after a press before work loops and sawdust begin.
		soundDelay = 1430;
	}

	/**
	 * Declared after the block that assigns it; Java allows plain assignment to a field declared
	 * later.
	 */
	int side;
	long soundDelay;

}
