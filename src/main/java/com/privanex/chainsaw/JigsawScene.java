/*
 * Jigsaw level: a scaled body image with two triggers, a blade that sweeps while the screen is
 * held, a sawdust particle pool and a fading help overlay. JigsawTouchListener calls startCutting
 * on press and stopTool on release. JigsawUpdateHandler, the sweep modifiers and the button
 * sprites share this scene's package fields, such as touching, touchDownTime, moveDuration,
 * shakeAmplitude and side. The constructor builds every sprite from the regions that loadResources
 * assigns, and releaseResources frees them. Modifiers are created once and reset on each use
 * rather than reallocated.
 */
package com.privanex.chainsaw;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Most fields are package-visible because JigsawTouchListener, JigsawUpdateHandler and the button
 * sprites read and write them directly.
 */
public final class JigsawScene extends LevelScene
{
	/* Текстуры сцены */
	private ITexture bodyTexture;
	private ITextureRegion bodyRegion;

	private ITexture trigger1Texture;
	private ITextureRegion trigger1Region;
	
	private ITexture sawiTexture;
	private ITextureRegion sawiRegion;
	
	private ITexture sawdustTexture;
	/**
	 * Public, unlike the other regions; loadResources builds the dust pool from it right after
	 * extracting it.
	 */
	public ITextureRegion sawdustRegion;
	
	private ITexture helpTexture;
	private ITextureRegion helpRegion;
	
	private ITexture trigger2Texture;
	private ITextureRegion trigger2Region;
	
	/* Спрайты */
	private Sprite cycleSprite;
	private Sprite bodySprite;
	private Sprite trigger1Sprite;
	/**
	 * Package-visible, like sawiSprite and overlaySprite below, so the modifiers, handlers and
	 * button sprites can move, rotate or fade them directly.
	 */
	Sprite trigger2Sprite;
	Sprite sawiSprite;
	Sprite overlaySprite;
	private Sprite toggleSprite;

	/* Модификаторы */
	private MoveModifier trigger1Modifier;
	/**
	 * Each of the four sweep modifiers is handed this scene and built with zero duration and
	 * endpoints. They move nothing until reset with real values, as startCutting does for
	 * sawiModifier.
	 */
	MoveModifier leftSweepModifier;
	MoveModifier sawiModifier;
	MoveModifier upSweepModifier;
	MoveModifier downSweepModifier;

	/* Пул частиц */
	DustParticlePool sawdustPool;
	
	/**
	 * Resting Y of trigger1. startCutting moves the trigger 10 px off it and stopTool brings it
	 * back.
	 */
	private float baseY;
	/**
	 * baseSize is the body width in px. The constructor derives scaledHeight and both scale
	 * factors from it, and then every sprite offset and size from those.
	 */
	private float baseSize;
	private float scaledHeight;
	private float scaleX;
	private float scaleY;

	/**
	 * Only 1 or 2: 2 when the touch is on the left half of the screen, 1 on the right half.
	 */
	int side;

	/* Заглушка от многократного Touch */
	boolean touching;

	/* Длительность движения пилы (чем меньше, тем быстрее) */
	float moveDuration;

	/* Время последнего спавна частицы */
	long lastSpawnTime;
	
	/* Интервал между спавнами частиц в пуле */
	long spawnInterval;

	/* Время прикосновения */
	long touchDownTime; 

	/* Текущее значение смещения камеры */
	float shakeOffset;
	
	/* Время последней тряски */
	long lastVibrateTime;

	/* Положение переключателя и шаг амплитуды */
	int rotationIndex;
	float rotationStep;

	/* Амплитуда тряски */
	float shakeAmplitude;

	/* Длина прорези */
	float sawiTravel;

	/* Настройки скорости перемещения */
	float minMoveDuration;
	float cutMoveDuration;
	float maxMoveDuration;
	float recoverSpeed;
	float decaySpeed;

	/* Звуки */
	Music startMusic;
	private Music stopMusic;

	Music workMusic1;
	Music workMusic2;

	/**
	 * startCutting picks the pattern by side: pattern 1 for side 1 and pattern 2 for side 2.
	 */
	long[] vibratePattern1;
	long[] vibratePattern2;
	Sound buttonSound;

	AlphaModifier overlayAlphaModifier;
	boolean toggled;
	long holdDelay;
	float sawiBaseX;
	float sawiBaseY;

	/**
	 * Order matters here. The scale factors are computed before any sprite, trigger1's baseY and
	 * the blade's base are read right after those sprites are placed, and sortChildren runs last
	 * so the z-indices set along the way take effect.
	 */
	public JigsawScene(final MainActivity activity)
	{
		super(activity);
		
		/* Инициализируем переменные */
		this.touching = false;
		this.lastSpawnTime = 0;
		this.lastVibrateTime = 0;
		this.shakeOffset = 0;
		this.spawnInterval = 30;
		// Android timing arrays in ms, alternating off and on. Pattern 1 gives a 20 ms pulse every
		// 60 ms; pattern 2 gives one every 80 ms.
		this.vibratePattern1 = new long[]{40, 20, 40, 20};
		this.vibratePattern2 = new long[]{60, 20, 60, 20};
		this.touchDownTime = 0;
		this.baseY = 0;
		// Every size and offset below scales with this width, so changing it resizes the whole
		// tool in proportion while keeping the artwork ratio.
		this.baseSize = 650;
	    // Keeps the 2048x1544 artwork ratio: 650 / 2048 * 1544 ≈ 490 px tall.
	    this.scaledHeight = (baseSize / 2048f) * 1544f;
	    // Both factors come out equal at about 0.317, so one factor converts image pixel offsets
	    // below.
	    this.scaleX = baseSize / 2048f;
	    this.scaleY = scaledHeight / 1544f;
		// Starts as side 1, so vibratePattern1 applies until a touch sets side.
		this.side = 1;
		this.toggled = false;
		// Milliseconds after touch-down before the work sound and the dust begin.
		this.holdDelay = 700;

		/* Положение переключателя и шаг амплитуды */
		rotationIndex = 0;
		rotationStep = 1;
		
		/* Амплитуда тряски */
		shakeAmplitude = 0;

		/* Длина прорези */
		sawiTravel = 70;

		/* Настройки скорости перемещения */
		this.moveDuration = 0.017f; // Начальное значение
		this.minMoveDuration = 0.017f; // Работа моментальная
		this.cutMoveDuration = 0.023f; // Средняя скорость для прорезания
		this.maxMoveDuration = 0.060f; // Скорость бездействия моментальная
		this.recoverSpeed = 0.03f; // Скорость замедления с которой перестает работать. Чем выше значение, тем медленней запускается
		this.decaySpeed = 0.05f; // Скорость с которой набирает обороты
		
		setBackground(new Background(1.0f, 1.0f, 1.0f));
		
		/* Устанавливаем позицию кнопок */
		pauseButton.setPosition(MainActivity.screenWidth - 70, MainActivity.screenHeight - 60);
		// The inherited pause and vibration buttons and the help toggle created later form one
		// row, 70 px apart: x is width−70, width−140 and width−210, and y is height−60 for all
		// three.
		vibrationButton.setPosition(MainActivity.screenWidth - 140, MainActivity.screenHeight - 60);
		
		// The regions come from loadResources, so it must have run before this point. The body is
		// centred on screen, then shifted 75 px right.
		bodySprite = new JigsawBodySprite(this,
					(MainActivity.screenWidth / 2) - (baseSize / 2) + 75,
					(MainActivity.screenHeight / 2) - (scaledHeight / 2),
					baseSize,
					scaledHeight,
				    bodyRegion,
				    this.activity.vertexBufferManager,
				    activity);

		// For example, on an 800x480 screen the body lands at x = 400 − 325 + 75 = 150 and y = 240
		// − 245 ≈ −5, at about 650 by 490 px.
		this.attachChild(bodySprite);
		// z 10 puts the body above the blade (1) and trigger1 (9), and below trigger2 (11), the
		// cycle target (12), the overlay (19) and the toggle (20).
		bodySprite.setZIndex(10);
		// Scale pivot at the right edge, halfway down.
		bodySprite.setScaleCenter(bodySprite.getWidth(), bodySprite.getHeight() / 2);

		// Offsets are pixel positions in the 2048x1544 body image, scaled. For example, 492 *
		// 0.317 ≈ 156 px from the body's left edge.
		trigger1Sprite = new Trigger1Sprite(this,
				bodySprite.getX() + 492 * scaleX,
				bodySprite.getY() + 327 * scaleY,
				baseSize * 191f / 2048f,
				scaledHeight * 74f / 1544f,
				trigger1Region,
			    this.activity.vertexBufferManager,
			    activity);

		this.attachChild(trigger1Sprite);
		trigger1Sprite.setZIndex(9);
		// Captured once as the trigger's rest position, for the press animation.
		this.baseY = trigger1Sprite.getY();
		
		// About 30.5 by 62.2 px, placed at roughly (bodyX + 137, bodyY + 281): the image pixels
		// 432 and 885 times 0.317.
		trigger2Sprite = new Trigger2Sprite(this,
				bodySprite.getX() + 432 * scaleX,
				bodySprite.getY() + 885 * scaleY,
				baseSize * 96f / 2048f,
				scaledHeight * 196f / 1544f,
				trigger2Region,
			    this.activity.vertexBufferManager,
			    activity);
		
		this.attachChild(trigger2Sprite);
		// The pivot set below is pixel (46, 156) of the 96x196 trigger image: 46/96 ≈ 0.479 and
		// 156/196 ≈ 0.796.
		this.trigger2Sprite.setZIndex(11);

		/* Задаём центр вращения */
	    trigger2Sprite.setRotationCenter(trigger2Sprite.getWidth() * 0.47916666f, trigger2Sprite.getHeight() * 0.79591835f);

		// Touch target over trigger2. It starts 10 px further left and is 45 px wider, so taps
		// near the small trigger still register.
		this.cycleSprite = new CycleButtonSprite(this,
				this.trigger2Sprite.getX() - 10,
				this.trigger2Sprite.getY(),
				this.trigger2Sprite.getWidth() + 45,
				this.trigger2Sprite.getHeight(),
				this.activity.squareRegion,
			    this.activity.vertexBufferManager,
			    activity);
		
		this.attachChild(this.cycleSprite);
		this.cycleSprite.setZIndex(12);
		// A quarter alpha is set, but setVisible(false) below keeps the sprite from drawing.
		this.cycleSprite.setAlpha(0.25f);
		this.cycleSprite.setVisible(false);
		// Registered as a touch area even though it is hidden. trigger2 itself is never registered
		// here, so this enlarged rectangle is the tap target.
		this.registerTouchArea(this.cycleSprite);
		
		
		/* Сразу создаём модификаторы, чтобы не создавать их по новой */
		this.trigger1Modifier = new MoveModifier(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		this.leftSweepModifier = new SawLeftSweepModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, activity);
		this.sawiModifier = new SawRightSweepModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, activity);
		this.upSweepModifier = new SawUpSweepModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, activity);
		this.downSweepModifier = new SawDownSweepModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, activity);
		
        // Width 650 * 203 / 2048 ≈ 64.4 and height ≈ 294.5. The offset of 97, 760 image pixels
        // scales to about 30.8, 241.2 from the body's corner.
        sawiSprite = new SawiSprite(this,
        		bodySprite.getX() + 97 * scaleX,
				bodySprite.getY() + 760 * scaleY,
				baseSize * 203f / 2048f,
				scaledHeight * 928f / 1544f,
				sawiRegion,
			    this.activity.vertexBufferManager,
			    activity);
        
        attachChild(sawiSprite);
        // The blade at z 1 sits below the body (10) and both triggers (9, 11). The z values take
        // effect only after sortChildren at the end.
        sawiSprite.setZIndex(1);
	    
	    // Every sweep in startCutting starts from this base, not from the blade's current
	    // position.
	    sawiBaseX = sawiSprite.getX();
		sawiBaseY = sawiSprite.getY();
		
		// Reset by ToggleButtonSprite for each fade instead of allocating a new modifier.
		this.overlayAlphaModifier = new AlphaModifier(0.0f, 0.0f, 0.0f); 
		
		/* Создаем спрайт переключения помощи */
		this.toggleSprite = new ToggleButtonSprite(this,
                MainActivity.screenWidth - 210,
                MainActivity.screenHeight - 60,
                60,
                60,
                this.activity.helpButtonRegion,
                this.activity.vertexBufferManager,
                activity);

		this.attachChild(this.toggleSprite);
		// Registered as a touch area so that taps reach ToggleButtonSprite.
		this.registerTouchArea(this.toggleSprite);
		// Above the overlay (19), so the help button stays visible and tappable while help is
		// shown.
		toggleSprite.setZIndex(20);
		
		// Covers the whole screen. It is attached after the toggle, but once sortChildren runs,
		// the z-indices rather than the attach order decide the drawing order.
		this.overlaySprite = new JigsawOverlaySprite(this,
                0,
                0,
                MainActivity.screenWidth,
                MainActivity.screenHeight,
                helpRegion,
                this.activity.vertexBufferManager,
                activity);

		this.attachChild(this.overlaySprite);
		// Above everything except the toggle (20), including the cycle target (12).
		overlaySprite.setZIndex(19);
		// The help overlay starts fully transparent.
		overlaySprite.setAlpha(0.0f);
		
		/* Создаем слушатели */
		this.setOnSceneTouchListener(new JigsawTouchListener(this, activity));
		// Registered last, after every sprite and modifier it may read exists.
		this.registerUpdateHandler(new JigsawUpdateHandler(this, activity));
		
		/* Применяем ZIndex */
	    this.sortChildren();
	}
	
	/* Запуск проигрывания */
	public final void startCutting()
    {
		/* Время касания для задержки звука и пыли */
        this.touchDownTime = System.currentTimeMillis();
        
        /* Устанавливаем заглушку от повторного Touch пока палец не поднят */
		this.touching = true;
		/* Запускаем вибрацию */
		if (this.activity.vibrationEnabled)
		{
			// Repeat index 0 loops the pattern until vibrator.cancel() in stopTool.
			if (this.side == 1)
			{
				// Side 1, the right half, gets the faster 60 ms cycle; side 2, the left half, gets
				// the 80 ms one.
				this.activity.vibrator.vibrate(vibratePattern1, 0);
			}

			if (this.side == 2)
			{
				this.activity.vibrator.vibrate(vibratePattern2, 0);
			}
		}
		
		/* Запускаем стартовый звук */
		if (stopMusic != null && stopMusic.isPlaying())
		{
			// Cuts off a stop sound still playing from the previous release.
			stopMusic.pause();
		}
		
		// Restarts from 0 only when idle, so a repeat tap does not restart a start sound that is
		// still playing.
		if (startMusic != null && !startMusic.isPlaying())
		{
			startMusic.seekTo(0);
			startMusic.play();
		}
		
        /* Снимаем текущий модификатор */
        trigger1Sprite.unregisterEntityModifier(trigger1Modifier);
        /* Переиспользуем его, чтобы не создавать каждый раз заново */
        trigger1Modifier.reset(0.1f, trigger1Sprite.getX(), trigger1Sprite.getX(), trigger1Sprite.getY(), baseY - 10);
        // Press moves 10 px from baseY over 0.1 s. It starts from the current Y, so a tap during
        // the release animation does not jump.
        trigger1Sprite.registerEntityModifier(trigger1Modifier);
		
		// Unregister before every reset, so the one instance is never registered twice.
		sawiSprite.unregisterEntityModifier(this.sawiModifier);
		// Speed is the moveDuration at touch-down. x drifts by shakeAmplitude (0 to 3) and y by
		// half of sawiTravel, 35 px.
		sawiModifier.reset(this.moveDuration, this.sawiBaseX, this.sawiBaseX + this.shakeAmplitude, this.sawiBaseY, this.sawiBaseY + this.sawiTravel / 2);
		// For example, at moveDuration 0.017 s with shakeAmplitude 0, the blade moves straight
		// down 35 px from its base in 17 ms, about one frame at 60 fps.
		sawiSprite.registerEntityModifier(this.sawiModifier);
    }
	  
	/* Остановка пилы */
	@Override
	public final void stopTool()
    {
		/* Меняем музыку */
		if (stopMusic != null && !stopMusic.isPlaying() && this.touching)
		{
			// Stops the saw on touch-up. The stop sound requires touching still true, so it runs
			// before touching is cleared and plays once per press. Playback starts 10 ms into the
			// clip.
			stopMusic.seekTo(10);
			stopMusic.play();
		}
		
		// Both work tracks are checked, since either one may be the one playing.
		if (this.workMusic1 != null && this.workMusic1.isPlaying())
		{
			workMusic1.pause();
		}

		if (this.workMusic2 != null && this.workMusic2.isPlaying())
		{
			workMusic2.pause();
		}
		
		if (this.startMusic != null && this.startMusic.isPlaying())
		{
			// The start sound is cut as well, so a tap released before it ends goes straight to
			// the stop sound.
			startMusic.pause();
		}
		
		/* Останавливаем вибрацию */
		this.touching = false;
		// Cancels even when vibration is disabled. The camera reset below removes any shake offset
		// left by JigsawUpdateHandler.
		this.activity.vibrator.cancel();
		
		/* Убираем тряску */
		this.activity.camera.set(0, 0, MainActivity.screenWidth, MainActivity.screenHeight);
		
		/* Возвращаем курок */
        trigger1Sprite.unregisterEntityModifier(trigger1Modifier);
        // Returns trigger1 from wherever it is to baseY over 0.1 s.
        trigger1Modifier.reset(0.1f, trigger1Sprite.getX(), trigger1Sprite.getX(), trigger1Sprite.getY(), baseY);
        trigger1Sprite.registerEntityModifier(trigger1Modifier);
    }
	
	/**
	 * An IOException in the texture block skips the remaining textures, the regions and the dust
	 * pool, leaving them null. Audio loads the same way, with non-IO exceptions discarded.
	 */
	@Override
	public final void loadResources()
    {
		try
		{

			// Each opener is given this scene and reads one of its assets. Textures are all
			// created, then all loaded, then all turned into regions, so one failed read skips
			// every step after it.
			this.bodyTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new BodyTextureOpener(this));
			this.trigger1Texture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new Trigger1TextureOpener(this));
			this.trigger2Texture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new Trigger2TextureOpener(this));
			this.sawiTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawiTextureOpener(this));
			this.helpTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new HelpTextureOpener(this));
			this.sawdustTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawdustTextureOpener(this));
			
			
			this.bodyTexture.load();
			this.trigger1Texture.load();
			this.trigger2Texture.load();
			this.sawiTexture.load();
			this.helpTexture.load();
			this.sawdustTexture.load();
			
			this.bodyRegion = TextureRegionFactory.extractFromTexture(this.bodyTexture);
			this.trigger1Region = TextureRegionFactory.extractFromTexture(this.trigger1Texture);
			this.trigger2Region = TextureRegionFactory.extractFromTexture(this.trigger2Texture);
			this.sawiRegion = TextureRegionFactory.extractFromTexture(this.sawiTexture);
			this.helpRegion = TextureRegionFactory.extractFromTexture(this.helpTexture);
			this.sawdustRegion = TextureRegionFactory.extractFromTexture(this.sawdustTexture);
			
			// Built after sawdustRegion exists, because the pool is given that region for its
			// particles.
			sawdustPool = new DustParticlePool(this, sawdustRegion);
			
		}
		catch (final IOException e)
		{
			Debug.e(e);
		}
		
		try
		{
			// The two work tracks come first, so a failure on either leaves start, stop and the
			// button sound null as well.
			this.workMusic1 = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(),
					this.activity.activityContext,
					"6/work1.ogg");

			this.workMusic2 = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(),
					this.activity.activityContext,
					"6/work2.ogg");

			// Work tracks loop until paused; the start, stop and button sounds play once.
			workMusic1.setLooping(true);
			workMusic2.setLooping(true);
			
			this.startMusic = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(),
					this.activity.activityContext,
					"6/start.ogg");

			this.stopMusic = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(),
					this.activity.activityContext,
					"6/stop.ogg");

			// Unlike the tracks above, the button click is a Sound from the engine's SoundManager,
			// and it uses the application context.
			this.buttonSound = SoundFactory.createSoundFromAsset(this.activity.activityContext.getSoundManager(),
					this.activity.activityContext.getApplicationContext(), 
					"6/button2.ogg");
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			Debug.e(e);
		}
    }

	/**
	 * One try covers everything. The first exception, such as a field left null by a failed
	 * loadResources, stops the remaining releases and is only logged.
	 */
	@Override
	public final void releaseResources()
    {
		try
		{
			this.bodyTexture.unload();
			this.bodyTexture = null;
			
			this.sawiTexture.unload();
			this.sawiTexture = null;
			
			this.trigger1Texture.unload();
			this.trigger1Texture = null;
			
			this.sawdustTexture.unload();
			this.sawdustTexture = null;
			
			this.helpTexture.unload();
			this.helpTexture = null;

			this.trigger2Texture.unload();
			this.trigger2Texture = null;

			this.bodyRegion = null;
			this.trigger1Region = null;
			this.sawiRegion = null;
			this.sawdustRegion = null;
			this.helpRegion = null;
			this.trigger2Region = null;
			
			this.workMusic1.release();
			this.workMusic1 = null;
	
			this.workMusic2.release();
			this.workMusic2 = null;
			
			this.startMusic.release();
			this.startMusic = null;
	
			this.stopMusic.release();
			this.stopMusic = null;

			// After a full run every resource field is null. startCutting and stopTool null-check
			// the music fields, so later touches play no sound.
			this.buttonSound.release();
			this.buttonSound = null;
		}
		catch (Exception e)
		{
			Debug.e(e);
		}
    }

	/* Возвращаем частицу пыли в пул */
	static void recycleDustParticle(JigsawScene scene, DustParticle dustParticle)
	{
		// Hidden and excluded from updates before going back to the pool, so an idle particle
		// neither draws nor runs its modifier.
		dustParticle.setVisible(false);
		dustParticle.setIgnoreUpdate(true);
		// sawdustPool is set only by a successful loadResources. Before that, or after a texture
		// failure, this call throws NullPointerException.
		scene.sawdustPool.recyclePoolItem(dustParticle);
	}
}
