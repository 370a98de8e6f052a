/*
 * Runs the pull-start chainsaw level. loadResources creates the textures, sounds, looping music
 * and a two-frame chain animation. The constructor builds the sprites from those regions, sets
 * their draw order and starts two alpha pulses on the trigger sprites, which the modifier
 * subclasses keep handing on to each other. Touches go to the trigger, stop and help sprites and
 * to a SceneTouchListener, each given this scene so they share its fields. stopTool silences
 * everything and halts the chain, and releaseResources drops what loadResources made.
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
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Chainsaw scene: an animated chain sprite, a two-layer body with two trigger sprites whose alpha
 * pulses, a button sprite and a full-screen overlay that starts hidden.
 */
public final class PullStartChainsawScene extends LevelScene {
    /**
     * One bitmap texture per image; loadResources loads each whole and turns it into the region of
     * the same name.
     */
    private ITexture bodyTexture;
    private ITexture body2Texture;
    private ITexture trigger1Texture;
    private ITexture trigger2Texture;
    private ITexture helpTexture;
    private ITextureRegion bodyRegion;
    private ITextureRegion body2Region;
    private ITextureRegion trigger1Region;
    private ITextureRegion trigger2Region;
    private ITextureRegion helpRegion;
    /**
     * Holds the chain image; chainTiles, which sawSprite is built from, splits it into animation
     * frames.
     */
    private BuildableBitmapTextureAtlas chainAtlas;
    private ITextureRegion chainRegion;
    private ITiledTextureRegion chainTiles;
    /**
     * Sounds and music are null until loadResources creates them and again after releaseResources;
     * stopSound is played only from stopTool in this class.
     */
    private Sound stopSound;
    /**
     * Both tracks are looped, and stopTool pauses them rather than stopping them.
     */
    Music dumpMusic;
    Music workMusic;
    Sound start1Sound;
    Sound start2Sound;
    long frameDuration = 20;
    /**
     * Used only in scaleY below, where bodyWidth / 1.58 ≈ 253.6 stands in for the drawn height of
     * 290.
     */
    private float bodyScale = 1.58F;
    /**
     * Must equal the size PullStartChainsawBodySprite hard-codes, since the trigger offsets and
     * sizes are computed from these fields.
     */
    private float bodyWidth = 400.75574F;
    private float bodyHeight = 290.0f;
    private float scaleX;
    private float scaleY;
    /**
     * Seconds per alpha fade and the low end of the pulse; the constructor reads both when it
     * resets the first fade modifiers.
     */
    float fadeDuration;
    float maxAlpha;
    boolean idle;
    float moveOutDuration;
    float moveDuration;
    boolean sawRunning;
    AnimatedSprite sawSprite;
    private Sprite bodySprite;
    private Sprite body2Sprite;
    Sprite startSprite;
    /**
     * The trigger's resting position, copied from the sprite once it is placed, and the far point
     * derived from it.
     */
    float startX;
    float startY;
    float endX;
    float endY;
    Sprite stopSprite;
    private Sprite helpButton;
    Sprite overlaySprite;
    /**
     * The six modifiers are package-visible, so the sprite and modifier classes given this scene
     * can reach them.
     */
    AlphaModifier startFadeOutModifier;
    AlphaModifier startFadeModifier;
    AlphaModifier stopFadeModifier;
    AlphaModifier stopFadeInModifier;
    MoveModifier moveOutModifier;
    MoveModifier moveBackModifier;

    public PullStartChainsawScene(MainActivity parent) {
        super(parent);

        // Maps offsets given on a 1024 × 741 grid onto the drawn body: scaleX = 400.756 / 1024 ≈
        // 0.3914, scaleY = (400.756 / 1.58) / 741 ≈ 0.3423.
        this.scaleX = this.bodyWidth / 1024.0f;
        this.scaleY = (this.bodyWidth / this.bodyScale) / 741.0f;
        this.fadeDuration = 0.5f;
        this.maxAlpha = 0.85f;
        this.idle = true;
        this.moveOutDuration = 0.1f;
        this.moveDuration = 0.5f;
        this.sawRunning = false;
        // White background; the three values are red, green and blue in 0..1.
        setBackground(new Background(1, 1, 1));

        // Draw order by zIndex: chain 0, body 10, triggers 11, body2 12 over the triggers, overlay
        // 20 on top. It takes effect at sortChildren below.
        this.sawSprite = new AnimatedSawSprite(this, 0.0f, 150.0f, 500.0f, 250.0f, this.chainTiles, this.activity.vertexBufferManager, this.activity);
        // The chain sits at (0, 150), 500 × 250, so its right 110 px run under the body, which
        // starts at x 390.
        this.sawSprite.setZIndex(0);
        attachChild(this.sawSprite);

        // The position and size passed here match the constants the sprite itself uses.
        this.bodySprite = new PullStartChainsawBodySprite(this, 390.0f, 80.0f, this.bodyWidth, this.bodyHeight, this.bodyRegion, this.activity.vertexBufferManager, this.activity);
        this.bodySprite.setZIndex(10);
        attachChild(this.bodySprite);

        // Same rectangle as the body, so this upper layer lines up over it exactly.
        this.body2Sprite = new PanelSprite(this, 390.0f, 80.0f, this.bodyWidth, this.bodyHeight, this.body2Region, this.activity.vertexBufferManager, this.activity);
        this.body2Sprite.setZIndex(12);
        attachChild(this.body2Sprite);

        // With the body at (390, 80): x ≈ 390 + 166.3 = 556.3, y ≈ 80 + 114.0 = 194.0, size about
        // 65.7 × 156.0.
        this.startSprite = new TriggerSprite(this,
                this.bodySprite.getX() + (425.0f * this.scaleX),
                this.bodySprite.getY() + (333.0f * this.scaleY),
                0.164f * this.bodyWidth,
                0.538f * this.bodyHeight, this.trigger1Region, this.activity.vertexBufferManager, this.activity);
        // Attached before its zIndex is set; the order does not matter because sortChildren runs
        // at the end.
        attachChild(this.startSprite);
        this.startSprite.setZIndex(11);
        // Registered so touches on the trigger reach TriggerSprite's own handler.
        registerTouchArea(this.startSprite);

        // Read back from the sprite rather than recomputed, so they match where it was actually
        // placed.
        this.startX = this.startSprite.getX();
        this.startY = this.startSprite.getY();
        // Far point of the trigger's move: endX ≈ 556.3 × 1.103 − 40 ≈ 573.6, endY ≈ 194.0 ×
        // 0.2342 + 60 ≈ 105.4. moveBackModifier returns it to (startX, startY).
        this.endX = (this.startX * 1.103f) - 40.0f;
        this.endY = (this.startY * 0.2342f) + 60.0f;

        // x ≈ 390 + 229.7 = 619.7, y ≈ 80 + 208.8 = 288.8, size about 36.1 × 39.4.
        this.stopSprite = new ResetTouchSprite(this,
                this.bodySprite.getX() + (587.0f * this.scaleX),
                this.bodySprite.getY() + (610.0f * this.scaleY),
                0.09f * this.bodyWidth,
                0.136f * this.bodyHeight, this.trigger2Region, this.activity.vertexBufferManager, this.activity);
        attachChild(this.stopSprite);
        this.stopSprite.setZIndex(11);
        // Registered like the start trigger; its touches go to ResetTouchSprite.
        registerTouchArea(this.stopSprite);

        // 60 × 60 at x 150 with its bottom flush with the screen's bottom edge, drawn from the
        // activity's shared help button region.
        this.helpButton = new VisibilityToggleSprite(this, 150.0f, MainActivity.screenHeight - 60.0f, 60.0f, 60.0f, parent.helpButtonRegion, this.activity.vertexBufferManager, this.activity);
        attachChild(this.helpButton);
        registerTouchArea(this.helpButton);

        // Covers the whole screen above everything else, but starts hidden and is not registered
        // as a touch area.
        this.overlaySprite = new BackdropSprite(this, 0.0f, 0.0f, MainActivity.screenWidth, MainActivity.screenHeight, this.helpRegion, this.activity.vertexBufferManager, this.activity);
        attachChild(this.overlaySprite);
        this.overlaySprite.setVisible(false);
        this.overlaySprite.setZIndex(20);

        // Receives the touches that no registered touch area handled.
        setOnSceneTouchListener(new SceneTouchListener(this, parent));

        // Modifiers are built with zero values and get their real duration and alphas only from
        // reset() before each registration.
        this.startFadeOutModifier = new FadeOutModifier(this, 0.0f, 0.0f, 0.0f, this.activity);
        this.startFadeModifier = new StartFadeModifier(this, 0.0f, 0.0f, 0.0f, this.activity);
        // reset takes the duration first: 0.5 s fading alpha 0.8 to 1.0. StartFadeModifier then
        // queues the reverse fade.
        this.startFadeModifier.reset(this.fadeDuration, this.maxAlpha - 0.05f, 1.0f);
        this.startSprite.registerEntityModifier(this.startFadeModifier);

        this.stopFadeModifier = new StopFadeModifier(this, 0.0f, 0.0f, 0.0f, this.activity);
        this.stopFadeInModifier = new EndFadeModifier(this, 0.0f, 0.0f, 0.0f, this.activity);
        // Starts the stop trigger's pulse: 0.85 to 1.0 over 0.5 s. EndFadeModifier and
        // StopFadeModifier then hand off to each other.
        this.stopFadeInModifier.reset(this.fadeDuration, this.maxAlpha, 1.0f);
        this.stopSprite.registerEntityModifier(this.stopFadeInModifier);

        // Like startFadeOutModifier, the two move modifiers are only created here and not
        // registered on any sprite.
        this.moveOutModifier = new MoveOutModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.activity);
        this.moveBackModifier = new MoveBackModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.activity);
        // zIndex values take effect only on sort; without it children draw in attach order.
        sortChildren();
    }

    @Override
    public final void stopTool() {
        // Each track is paused only if it exists and is playing, so calling this with nothing
        // running does nothing to the music.
        if (this.dumpMusic != null && this.dumpMusic.isPlaying()) {
            this.dumpMusic.pause();
        }
        if (this.workMusic != null && this.workMusic.isPlaying()) {
            this.workMusic.pause();
        }
        // Cancelled on every call, whether or not vibration was started.
        this.activity.vibrator.cancel();
        // sawRunning is read before it is cleared below, so stopSound plays only if the saw was
        // running. Sounds and music stay null when loading failed or after releaseResources.
        if (this.sawRunning && this.stopSound != null) {
            this.stopSound.play();
        }
        // Freezes sawSprite on its current frame.
        this.sawSprite.stopAnimation();
        this.sawRunning = false;
    }

    @Override
    public final void loadResources() {
        try {
            // Each BitmapTexture reads its image through the given opener when load() runs.
            this.bodyTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawBodyImageOpener(this));
            this.body2Texture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawBody2ImageOpener(this));
            this.trigger1Texture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawTrigger1ImageOpener(this));
            this.trigger2Texture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawTrigger2ImageOpener(this));
            this.helpTexture = new BitmapTexture(this.activity.activityContext.getTextureManager(), new SawHelpImageOpener(this));
            // Each texture is loaded before its region is extracted. An IOException from any
            // opener skips the rest of this block and leaves those regions null.
            this.bodyTexture.load();
            this.trigger1Texture.load();
            this.trigger2Texture.load();
            this.body2Texture.load();
            this.helpTexture.load();
            // Each region spans its whole texture.
            this.bodyRegion = TextureRegionFactory.extractFromTexture(this.bodyTexture);
            this.trigger1Region = TextureRegionFactory.extractFromTexture(this.trigger1Texture);
            this.trigger2Region = TextureRegionFactory.extractFromTexture(this.trigger2Texture);
            this.body2Region = TextureRegionFactory.extractFromTexture(this.body2Texture);
            this.helpRegion = TextureRegionFactory.extractFromTexture(this.helpTexture);
        } catch (IOException e) {
            Debug.e(e);
        }
        try {
            // IOException is printed and any other exception is logged. Either way the remaining
            // sounds and music stay null, which the null checks in stopTool and MoveBackModifier
            // cover.
            this.start1Sound = SoundFactory.createSoundFromAsset(this.activity.activityContext.getSoundManager(), this.activity.activityContext.getApplicationContext(), "saw_1/start1.ogg");
            // Created in this order, so a failing asset leaves only the later ones null; for
            // example, a missing stop.ogg leaves stopSound, dumpMusic and workMusic null.
            this.start2Sound = SoundFactory.createSoundFromAsset(this.activity.activityContext.getSoundManager(), this.activity.activityContext.getApplicationContext(), "saw_1/start2.ogg");
            this.stopSound = SoundFactory.createSoundFromAsset(this.activity.activityContext.getSoundManager(), this.activity.activityContext.getApplicationContext(), "saw_1/stop.ogg");
            this.dumpMusic = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(), this.activity.activityContext, "saw_1/dump.ogg");
            // Both tracks loop until paused.
            this.dumpMusic.setLooping(true);
            this.workMusic = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(), this.activity.activityContext, "saw_1/work.ogg");
            this.workMusic.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Debug.e(e);
        }
        // 1024 × 1024 atlas. The builder arguments give no border spacing, 1 px between sources
        // and no padding.
        this.chainAtlas = new BuildableBitmapTextureAtlas(this.activity.activityContext.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
        // The chain image is added to the atlas before build, which packs it into the 1024 × 1024
        // page.
        this.chainRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.chainAtlas, this.activity.activityContext.getAssets(), "saw_1/animaredchain3.png");
        try {
            // build throws TextureAtlasBuilderException if the sources do not fit the page.
            this.chainAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            // Only a built atlas is loaded; a builder exception skips the load and leaves
            // chainTiles null.
            this.chainAtlas.load();
            // The chain image is split into 1 column and 2 rows, giving two animation frames.
            this.chainTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chainAtlas, this.activity.activityContext.getAssets(), "saw_1/animaredchain3.png", 1, 2);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    @Override
    public final void releaseResources() {
        // Each texture is unloaded before its reference is dropped. One try covers every step, so
        // the first failure, such as a field already null on a second call, skips the remaining
        // releases and is only logged.
        try {
            this.bodyTexture.unload();
            this.bodyTexture = null;
            this.body2Texture.unload();
            this.body2Texture = null;
            this.trigger1Texture.unload();
            this.trigger1Texture = null;
            this.trigger2Texture.unload();
            this.trigger2Texture = null;
            this.helpTexture.unload();
            this.helpTexture = null;
            this.bodyRegion = null;
            this.trigger1Region = null;
            this.trigger2Region = null;
            this.body2Region = null;
            this.helpRegion = null;
            // The atlas is unloaded once, which covers both chain regions it holds.
            this.chainAtlas.unload();
            this.chainAtlas = null;
            this.chainRegion = null;
            this.chainTiles = null;
            // Sounds and music are released after the textures, so a null sound never blocks
            // texture unloading.
            this.start1Sound.release();
            this.start1Sound = null;
            this.start2Sound.release();
            this.start2Sound = null;
            this.stopSound.release();
            this.stopSound = null;
            this.dumpMusic.release();
            this.dumpMusic = null;
            this.workMusic.release();
            this.workMusic = null;
        } catch (Exception e) {
            Debug.e(e);
        }
    }
}
