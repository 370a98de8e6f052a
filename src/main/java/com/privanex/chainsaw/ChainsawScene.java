/*
 * Chainsaw level scene. The constructor lays out the body, chain, trigger, help button and help
 * overlay sprites, hands the scene to a GameTouchListener, and registers a ChainsawUpdateHandler.
 * startCutting and stopTool switch the cutting flag along with vibration, sounds and the trigger
 * tilt. Each frame the update handler reads cutting, mode and the timing fields to move offset,
 * spawn dust and animate the chain. loadResources creates the textures, dust pool and sounds, and
 * releaseResources frees them and nulls the fields.
 */
package com.privanex.chainsaw;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Level scene whose textures and music are created in loadResources and released in
 * releaseResources.
 */
public final class ChainsawScene extends LevelScene {

	/**
	 * Bitmap textures that loadResources loads from the images their openers read;
	 * releaseResources unloads them and sets them to null.
	 */
	private ITexture bodyTexture, triggerTexture;
	private ITexture helpTexture;
	private ITexture sawdustTexture;

	private ITextureRegion bodyRegion, triggerRegion;
	private ITextureRegion helpRegion;
	/**
	 * Public because the dust particles are drawn with it; dustPool receives it in loadResources.
	 */
	public ITextureRegion sawdustRegion;

	/**
	 * workMusic1 loops in mode 1 and workMusic2 loops in mode 2, and both are started by the
	 * update handler; startMusic plays from startCutting.
	 */
	Music workMusic1, workMusic2, startMusic;
	private Music stopMusic;

	/**
	 * Dust sprites. In mode 2 the update handler takes one from here per spawn, and
	 * recycleParticle returns them.
	 */
	MovingSpritePool dustPool;

	/**
	 * Packed atlas for the chain image; chainTiledRegion cuts it into the two frames that
	 * sawAnimation flips between.
	 */
	private BuildableBitmapTextureAtlas chainAtlas;
	private ITextureRegion chainTextureRegion;
	private ITiledTextureRegion chainTiledRegion;

	private long pauseDelay = 20;

	/**
	 * True from startCutting until stopTool. The update handler uses it to choose between running
	 * and coasting, and stopTool reads it before clearing it.
	 */
	boolean cutting = false;

	/**
	 * Milliseconds of the last dust spawn. With spawnInterval 20, a spawn needs more than 20 ms to
	 * have passed since this time, so particles are at least 21 ms apart.
	 */
	long lastSpawnTime = 0;

	long spawnInterval = 20;

	/**
	 * Android vibration patterns in ms, alternating off and on from the start. For example,
	 * pattern1 waits 100, vibrates 500, waits 200, vibrates 700.
	 */
	long[] vibratePattern1 = { 100, 500, 200, 700 };

	/**
	 * Read the same way as pattern1: wait 90, vibrate 330, wait 110, and so on. startCutting plays
	 * this one in mode 2 and pattern1 in mode 1.
	 */
	long[] vibratePattern2 = { 90, 330, 110, 400, 130, 450 };

	/**
	 * Wall-clock milliseconds when the current cut began; work sounds and dust wait until more
	 * than startDelay ms after it.
	 */
	long cutStartTime = 0;

	private float triggerX = 0;
	private float baseSize = 500;

	/**
	 * With baseSize 500: bodyHeight = 500/1024*407 ≈ 198.7, and scaleX and scaleY both ≈ 0.488.
	 * The 1024 by 407 layout therefore keeps its aspect.
	 */
	private float bodyHeight = (baseSize / 1024f) * 407f;
	private float scaleX = baseSize / 1024f;
	private float scaleY = bodyHeight / 407f;

	/**
	 * While cutting, offset moves by offsetStep per millisecond tick toward the mode target; when
	 * stopped, it falls by offsetDecay per tick. Starting from 0, reaching mode1Offset 120 takes
	 * about 100 ticks.
	 */
	float offsetStep = 1.2f;

	float offsetDecay = 0.65f;

	float offset = 0.0f;

	float mode1Offset = 120f;
	float mode2Offset = 90f;

	long frameStart = 0;

	/**
	 * Starts at 25, far below any currentTimeMillis value, so the first update always passes the
	 * handler's once-per-millisecond check.
	 */
	long lastUpdateTime = 25;

	/**
	 * Selects the vibration pattern, work sound, offset target, frame speed and dust. Values other
	 * than 1 and 2 enable none of these.
	 */
	int mode = 1;

	/**
	 * Whether help is shown. ChainsawToggleButtonSprite flips it and fades the overlay to match.
	 */
	boolean helpVisible = false;

	long startDelay = 1000;

	private float maxScale = 1;
	private float minScale = 0;

	private float targetAngle = 70f;

	/**
	 * Seconds per chain tile, starting at 0.061. In mode 1 it falls by frameDurationRate, 0.05 per
	 * second, until it is below mode1FrameDuration, which takes about 0.82 s from 0.061.
	 */
	float frameDuration = 0.061f;
	float mode1FrameDuration = 0.020f;

	float mode2FrameDuration = 0.03f;
	/**
	 * Coasting rule: after stopTool, frameDuration grows by stopFrameDurationRate per second until
	 * it passes stopFrameDuration, and after that the chain frame stops changing.
	 */
	float stopFrameDuration = 0.06f;
	float stopFrameDurationRate = 0.020f;
	float frameDurationRate = 0.05f;

	/**
	 * Seconds since the last tile flip, and the tile shown (0 or 1); the update handler keeps
	 * both.
	 */
	float frameTime = 0;
	int tileIndex = 0;

	private Sprite bodySprite;
	AnimatedSprite sawAnimation;

	private Sprite triggerSprite;

	AlphaModifier helpFadeModifier;

	private RotationModifier rotationModifier;

	private Sprite toggleButton;

	Sprite fullScreenOverlay;

	/**
	 * Positions are screen pixels taken from MainActivity.screenWidth and screenHeight. Z order is
	 * chain and trigger at 1, body at 2, help at 19 and the help button at 20.
	 */
	public ChainsawScene(MainActivity activity) {
		super(activity);

		// фон сцены
		setBackground(new Background(1f, 1f, 1f));

		// The pause and vibration buttons sit in one row at screenHeight - 60, 70 px apart from
		// the right; the help button at screenWidth - 210 continues the row.
		pauseButton.setPosition(MainActivity.screenWidth - 70, MainActivity.screenHeight - 60);
		vibrationButton.setPosition(MainActivity.screenWidth - 140, MainActivity.screenHeight - 60);

		// Centered vertically. Horizontally, the centered position is shifted 170 to the right.
		bodySprite = new DitheredBodySprite(this, (MainActivity.screenWidth / 2f - baseSize / 2f) + 170, MainActivity.screenHeight / 2f - bodyHeight / 2f, baseSize, bodyHeight,
				bodyRegion, activity.vertexBufferManager, activity);

		attachChild(bodySprite);
		bodySprite.setZIndex(2);

		// Scaling pivots on the right edge at mid-height, so that edge stays put when the scale
		// changes.
		bodySprite.setScaleCenter(bodySprite.getWidth(), bodySprite.getHeight() / 2f);

		// The chain sits at the fixed point (0, 186), 400 by 200, behind the body; the update
		// handler changes its tile.
		sawAnimation = new DitheredAnimatedSawSprite(this, 0, 186, 400, 200, chainTiledRegion, activity.vertexBufferManager, activity);

		this.sawAnimation.setZIndex(1);

		attachChild(this.sawAnimation);

		// Offset (544, 228) and size 111 by 69 are in 1024 by 407 image units, scaled like the
		// body. For example, 544 * 0.488 ≈ 265.6.
		triggerSprite = new DitheredTriggerSprite(this, bodySprite.getX() + scaleX * 544, bodySprite.getY() + scaleY * 228, baseSize * 111 / 1024f, bodyHeight * 69 / 407f, triggerRegion,
				activity.vertexBufferManager, activity);

		attachChild(triggerSprite);
		triggerSprite.setZIndex(1);

		triggerX = triggerSprite.getX();
		// Rotation turns about the sprite's top-left corner.
		triggerSprite.setRotationCenter(0, 0);

		// Both modifiers are created empty once and reused through reset, always after being
		// unregistered.
		helpFadeModifier = new AlphaModifier(0, 0, 0);

		rotationModifier = new RotationModifier(0, 0, 0);

		// кнопка вывода помощи
		toggleButton = new ChainsawToggleButtonSprite(this, MainActivity.screenWidth - 210, MainActivity.screenHeight - 60, 60, 60, activity.helpButtonRegion,
				activity.vertexBufferManager, activity);

		attachChild(toggleButton);
		registerTouchArea(toggleButton);

		// Z 20 keeps the button drawn above the help overlay at 19, so it stays visible while help
		// is shown.
		toggleButton.setZIndex(20);

		// экран помощи
		fullScreenOverlay = new FullScreenSprite(this, 0, 0, MainActivity.screenWidth, MainActivity.screenHeight, helpRegion, activity.vertexBufferManager, activity);

		attachChild(fullScreenOverlay);
		fullScreenOverlay.setZIndex(19);

		// Help starts fully transparent. The toggle button fades it in and out.
		fullScreenOverlay.setAlpha(0);

		// Touch handling for the scene goes to GameTouchListener, which receives both the scene
		// and the activity.
		setOnSceneTouchListener(new GameTouchListener(this, activity));

		// Runs on each engine update for this scene and drives offset, sounds, dust and chain
		// frames from the fields above.
		registerUpdateHandler(new ChainsawUpdateHandler(this, activity));

		// The z indices set above take effect only after this sort.
		sortChildren();
	}

	/**
	 * Starts a cut. It sets cutStartTime and cutting for the update handler, then starts
	 * vibration, the start sound and the trigger tilt; the work loop itself is left to the
	 * handler.
	 */
	public void startCutting() {

		cutStartTime = System.currentTimeMillis();

		cutting = true;

		if (activity.vibrationEnabled) {
			// Repeat index 0 loops the pattern until vibrator.cancel() in stopTool. Modes other
			// than 1 and 2 give no vibration.
			if (mode == 1)
				activity.vibrator.vibrate(vibratePattern1, 0);
			if (mode == 2)
				activity.vibrator.vibrate(vibratePattern2, 0);
		}

		// A stop sound still playing from the previous release is cut off when a new cut begins.
		if (stopMusic != null && stopMusic.isPlaying()) {
			stopMusic.pause();
		}
		// The start sound is rewound only when it is not already playing, so repeated calls do not
		// restart it.
		if (startMusic != null && !startMusic.isPlaying()) {
			startMusic.seekTo(0);
			startMusic.play();
		}

		// Unregister before reset so only one rotation modifier drives the sprite. It turns from
		// the current angle to -12 in 0.15 s.
		triggerSprite.unregisterEntityModifier(rotationModifier);
		rotationModifier.reset(0.15f, triggerSprite.getRotation(), -12);
		triggerSprite.registerEntityModifier(rotationModifier);

	}

	/**
	 * Ends a cut and undoes startCutting: sounds are paused, vibration is cancelled, the camera is
	 * reset and the trigger turns back. When not cutting, it does all of this except play the stop
	 * sound.
	 */
	@Override
	public void stopTool() {

		// The stop sound plays only if cutting was true, so this check must come before cutting is
		// cleared below. It begins 10 ms in.
		if (stopMusic != null && !stopMusic.isPlaying() && cutting) {
			stopMusic.seekTo(10);
			stopMusic.play();
		}

		if (workMusic1 != null)
			if (workMusic1.isPlaying()) {
				workMusic1.pause();
			}
		if (workMusic2 != null)
			if (workMusic2.isPlaying()) {
				workMusic2.pause();
			}
		if (startMusic != null)
			if (startMusic.isPlaying()) {
				startMusic.pause();
			}
		cutting = false;

		// Ends the looping pattern started in startCutting.
		activity.vibrator.cancel();

		// Sets the camera back to the screen rectangle starting at (0, 0).
		activity.camera.set(0, 0, MainActivity.screenWidth, MainActivity.screenHeight);

		// Rotates back to 0 from the current angle, with the same unregister-then-reset rule as
		// startCutting.
		triggerSprite.unregisterEntityModifier(rotationModifier);
		rotationModifier.reset(0.15f, triggerSprite.getRotation(), 0);
		triggerSprite.registerEntityModifier(rotationModifier);

	}

	/**
	 * Uses two separate try blocks, so a texture failure does not stop the sounds from loading,
	 * and a sound failure leaves the textures loaded.
	 */
	@Override
	public void loadResources() {
		// An IOException from any texture skips the rest of this block, leaving the later fields
		// null.
		try {
			bodyTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new ChainsawBodyImageOpener(this));
			triggerTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new ChainsawTriggerImageOpener(this));

			helpTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new ChainsawHelpImageOpener(this));

			sawdustTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new ChainsawSawdustImageOpener(this));
			bodyTexture.load();
			triggerTexture.load();

			helpTexture.load();
			sawdustTexture.load();

			bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
			triggerRegion = TextureRegionFactory.extractFromTexture(triggerTexture);

			helpRegion = TextureRegionFactory.extractFromTexture(helpTexture);
			sawdustRegion = TextureRegionFactory.extractFromTexture(sawdustTexture);

			// Made after sawdustRegion exists, because every pooled particle is drawn with it.
			dustPool = new MovingSpritePool(this, sawdustRegion);

			// загрузка изображения цепи
			this.chainAtlas = new BuildableBitmapTextureAtlas(this.activity.activityContext.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
			this.chainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.chainAtlas, this.activity.activityContext.getAssets(),
					"saw_1/animaredchain3.png");

			try {
				// Builder spacing (0, 1, 0) leaves one pixel between packed sources.
				this.chainAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.chainAtlas.load();
				// 1 column by 2 rows: two frames stacked vertically.
				this.chainTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chainAtlas, this.activity.activityContext.getAssets(),
						"saw_1/animaredchain3.png", 1, 2);
			} catch (final TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			// конец загрузки изображения цепи

		} catch (IOException e) {
			Debug.e(e);
		}
		try {

			// The sounds are created in turn, so a failure leaves that sound and all later ones
			// null.
			workMusic1 = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "7/work1.ogg");
			workMusic2 = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "7/work2.ogg");
			// The work sounds loop. The start and stop sounds play once per play() call.
			workMusic1.setLooping(true);
			workMusic2.setLooping(true);

			startMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "7/start.ogg");
			stopMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.activityContext, "7/stop.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}

		catch (final Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void releaseResources() {

		// Releases run in order inside one try, so an exception at any step leaves the later
		// resources unreleased.
		try {
			bodyTexture.unload();
			bodyTexture = null;

			triggerTexture.unload();
			triggerTexture = null;

			sawdustTexture.unload();
			sawdustTexture = null;

			helpTexture.unload();
			helpTexture = null;

			// The regions are only nulled; they refer into the textures already unloaded above.
			bodyRegion = null;
			triggerRegion = null;

			sawdustRegion = null;

			helpRegion = null;

			this.chainAtlas.unload();
			this.chainAtlas = null;
			this.chainTextureRegion = null;
			this.chainTiledRegion = null;

			workMusic1.release();
			workMusic1 = null;
			workMusic2.release();
			workMusic2 = null;

			startMusic.release();
			startMusic = null;

			stopMusic.release();
			stopMusic = null;

		} catch (Exception e) {
			Debug.e(e);
		}

	}

	/**
	 * Hands out a dust sprite from dustPool; the update handler then sets its rotation and
	 * movement.
	 */
	MovingSprite obtainParticle() {
		return (MovingSprite) dustPool.obtainPoolItem();
	}

	void recycleParticle(MovingSprite particle) {
		// Hidden and frozen before going back to the pool, the same state the pool's recycle
		// handler sets.
		particle.setVisible(false);
		particle.setIgnoreUpdate(true);
		dustPool.recyclePoolItem(particle);
	}

}
