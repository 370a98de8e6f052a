/*
 * Drill level: a body image with a button and a patron sprite that flips faster the longer the
 * screen is held. DrillTouchListener calls press() on touch-down and stopTool() on touch-up. press
 * records pressed and pressTime, which DrillUpdateHandler reads each frame to ramp flipInterval,
 * start the looping work sound after one second and shake the camera. stopTool restores the
 * button, sounds, vibration and camera. loadResources provides the textures, regions and music
 * that the constructor and these methods use, and releaseResources frees them.
 */
package com.privanex.chainsaw;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Scene with a body, a pressable button and a flipping patron. Holding a touch runs the tool with
 * sound, vibration and camera shake.
 */
public final class DrillScene extends LevelScene
{
    /* Texture regions */
    private ITextureRegion bodyRegion;
    private ITextureRegion buttonRegion;
    private ITextureRegion patronRegion;

    /* Textures */
    private ITexture bodyTexture;
    private ITexture buttonTexture;
    private ITexture patronTexture;

    /* Sprites */
    private Sprite bodySprite;
    private Sprite buttonSprite;
    /**
     * Package-visible because DrillUpdateHandler toggles its vertical flip on every flip.
     */
    Sprite patronSprite;

    /* Sound */
    private Music startMusic;
    /**
     * Package-visible because DrillUpdateHandler starts it once a press has lasted more than 1000
     * ms; stopTool pauses it.
     */
    Music workMusic;
    private Music stopMusic;

    /* Rest position */
    private float restX = 0.0f;

    /* Button state */
    boolean pressed = false;

    /* Patron settings */
    long lastFlipTime = 0;
    /**
     * DrillUpdateHandler rewrites this every frame as flipInterval truncated to whole ms. It is
     * declared before flipInterval because flipInterval's initializer reads it, so both start at
     * 50.
     */
    long flipDelay = 50;
    /**
     * Vibration patterns in ms, alternating off and on. Played with repeat index 0, they loop
     * until cancelled.
     */
    private long[] pressPattern = {100, 100, 100, 100};
    private long[] releasePattern = {50, 50, 50, 50};
    /**
     * flipInterval starts at flipDelay, which is 50. That is the rest value, at which no flipping
     * happens.
     */
    float flipInterval = flipDelay;
    /**
     * The per-frame change of flipInterval: it drops by 0.5 while pressed and rises by 0.35 while
     * released, so the tool spins up faster than it winds down.
     */
    float intervalStep = 0.5f;
    float intervalRecover = 0.35f;

    /* Press time */
    long pressTime = 0;

    /**
     * Builds the sprites from the regions that loadResources assigns. Every position and size
     * derives from the body sprite, so moving or resizing the body moves the others with it.
     */
    public DrillScene(final MainActivity activity) {
        super(activity);

        this.setBackground(new Background(1.0f, 1.0f, 1.0f));

        bodySprite = new BodySprite(this,
                                    70.0f,
                                    0.0f,
                                    730.0f,
                                    730.0f,
                                    bodyRegion,
                                    activity.vertexBufferManager,
                                    activity);

        // Z-index 10 draws the body over the button and patron, which both use 9.
        bodySprite.setZIndex(10);

        attachChild(bodySprite);

        // Position and size are fractions of a 1024 texture. With the body at x 70 and 730 wide, x
        // = 70 + 730*718/1024 ≈ 581.9 and y ≈ 181.8, with a size of about 91.3 by 95.6.
        buttonSprite = new ButtonSprite(this,
                                        bodySprite.getX() + bodySprite.getWidth() * 718f / 1024f,
                                        bodySprite.getY() + bodySprite.getHeight() * 255f / 1024f,
                                        bodySprite.getWidth() * 0.125f,
                                        bodySprite.getHeight() * 0.131f,
                                        buttonRegion,
                                        activity.vertexBufferManager,
                                        activity);

        attachChild(buttonSprite);

        // The button sits below the body's 10, so the body image covers any overlapping part of
        // the button.
        buttonSprite.setZIndex(9);

        // The rest position is saved after construction; press shifts the button 20 px right of
        // it, and stopTool returns it.
        restX = buttonSprite.getX();

        // Starts left of the body: x = 70 − 730*95/1024 ≈ 2.3 and y ≈ 16.4, with a size of about
        // 230.7 by 94.2.
        patronSprite = new PatronSprite(this,
                                        bodySprite.getX() - bodySprite.getWidth() * 95f / 1024f,
                                        bodySprite.getY() + bodySprite.getHeight() * 23f / 1024f,
                                        bodySprite.getWidth() * 0.316f,
                                        bodySprite.getHeight() * 0.129f,
                                        patronRegion,
                                        activity.vertexBufferManager,
                                        activity);

        attachChild(patronSprite);
        patronSprite.setZIndex(9);


        // The listener is scene-wide, so a touch anywhere on the screen presses the tool, not only
        // a touch on the button.
        this.setOnSceneTouchListener(new DrillTouchListener(this, activity));

        // Runs once per engine update while the scene is active, and drives flipping, the work
        // sound and the camera shake.
        this.registerUpdateHandler(new DrillUpdateHandler(this, activity));

        // Applies the z-indices, so the body (10) is drawn after the button and patron (9).
        this.sortChildren();
    }

    /**
     * Called on touch-down. It records the press, moves the button, and starts the looping
     * vibration (when enabled) and the start sound; the work sound is left to DrillUpdateHandler.
     */
    public final void press() {
        // pressTime gates the work loop, which the update handler starts 1000 ms after a press.
        pressTime = System.currentTimeMillis();

        // Always relative to restX, so repeated presses do not walk the button; for example, 581.9
        // becomes 601.9.
        buttonSprite.setX(restX + 20.0f);

        pressed = true;

        if (activity.vibrationEnabled) {
            // Repeat index 0 loops pressPattern until stopTool calls vibrator.cancel().
            activity.vibrator.vibrate(pressPattern, 0);
        }

        // The stop sound is cut off so it never overlaps a new start sound.
        if (null != stopMusic && stopMusic.isPlaying()) {
            stopMusic.pause();
        }

        // The start sound restarts from 0 only if idle, so a second touch-down while it still
        // plays does not cut it short.
        if (null != startMusic && !startMusic.isPlaying()) {
            startMusic.seekTo(0);
            startMusic.play();
        }
    }

    /**
     * A second call finds pressed false and plays no stop sound; the other steps repeat and reach
     * the same end state.
     */
    @Override
    public final void stopTool() {
        buttonSprite.setX(restX);

        // The stop sound plays only when a press was active, so a release without a press stays
        // silent.
        if (null != stopMusic && !stopMusic.isPlaying() && pressed) {
            // The seek position is in milliseconds, so the stop clip starts 10 ms in.
            stopMusic.seekTo(10);
            stopMusic.play();
        }

        if (null != workMusic && workMusic.isPlaying()) {
            workMusic.pause();
        }

        if (null != startMusic && startMusic.isPlaying()) {
            startMusic.pause();
        }

        // Cleared only after the stop-sound check above, which needs the old value; clearing it
        // first would make every release silent.
        pressed = false;

        // Cancelled even when vibration is disabled, so no pattern outlives the press.
        activity.vibrator.cancel();

        // Resets the camera, which the update handler shifts by 1 px while flipping.
        activity.camera.set(0, 0, activity.screenWidth, activity.screenHeight);
    }

    /**
     * Textures and music load in separate try blocks, so a failed image does not stop the sounds
     * from loading, nor the reverse.
     */
    @Override
    public final void loadResources() {
        // If a read fails, the error is logged and the regions stay null.
        try {
            // The openers read their assets when a texture asks for them. An IOException on any of
            // the three skips every load and region extraction after it.
            bodyTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new DrillBodyImageOpener(this));
            buttonTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new ButtonImageOpener(this));
            patronTexture = new BitmapTexture(activity.activityContext.getTextureManager(), new PatronImageOpener(this));

            bodyTexture.load();
            buttonTexture.load();
            patronTexture.load();

            // Each region spans its whole texture, so the sprite sizes set in the constructor
            // stretch the full image.
            bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
            buttonRegion = TextureRegionFactory.extractFromTexture(buttonTexture);
            patronRegion = TextureRegionFactory.extractFromTexture(patronTexture);
        } catch (IOException e) {
            Debug.e(e);
        }

        /* Load Music */
        try {

            // If work.ogg fails, start and stop also stay null, since they are created after it in
            // the same try.
            workMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
                                                          activity.activityContext, "dr_1/work.ogg");
            // Only the work sound loops; the start and stop sounds play once per press and
            // release.
            workMusic.setLooping(true);

            startMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
                                                           activity.activityContext, "dr_1/start.ogg");

            stopMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(),
                                                          activity.activityContext, "dr_1/stop.ogg");

        } catch (final IOException e) {
            // A failure here leaves the remaining music fields null; press and stopTool check for
            // null.
            e.printStackTrace();
        } catch (final Exception e) {
            Debug.e(e);
        }


    }

    @Override
    public final void releaseResources() {
        // Each field is set to null only after its unload or release returns. The first exception
        // ends the sequence and is logged.
        try {

            /* Textures */
            bodyTexture.unload();
            bodyTexture = null;

            patronTexture.unload();
            patronTexture = null;

            buttonTexture.unload();
            buttonTexture = null;

		    /* Texture regions */
            bodyRegion = null;
            buttonRegion = null;
            patronRegion = null;

            // The music fields become null after release, and press and stopTool null-check them,
            // so touches after releaseResources play no sound.
            startMusic.release();
            startMusic = null;

            stopMusic.release();
            stopMusic = null;

            workMusic.release();
            workMusic = null;

        } catch (final Exception e) {
            Debug.e(e);
        }
    }

}
