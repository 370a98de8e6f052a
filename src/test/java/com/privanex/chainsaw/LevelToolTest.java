/*
 * Runs the same two checks on each of the seven levels, with each level opened from its own tile.
 * Its static helpers start the game with fixed preferences, open a level by tapping, move game
 * time and real time together, and send touches in camera coordinates; LevelRulesTest reuses them.
 * Per-level differences live in the tables PARTICLE and LOOP_DELAY, both indexed by level, and in
 * the type switches of loop, blade and help. @Before opens a fresh activity for every test, so no
 * state carries over from one level's test to the next.
 */
package com.privanex.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

/** Each of the seven levels, opened from its tile: hold right, slide left, release; its help button. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelToolTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "level {0}")
    public static List<Object[]> levels() {
        // One parameter per level index, 0 to 6; it indexes gameScenes, the tile layer's children
        // and both tables.
        return Arrays.asList(new Object[][] {{0}, {1}, {2}, {3}, {4}, {5}, {6}});
    }

    private final int level;
    private MainActivity a;
    private LevelScene s;

    public LevelToolTest(int level) {
        this.level = level;
    }

    /** Starts the game with consent given and both blocks unlocked, up to the main menu. */
    static MainActivity start() {
        // Activity.getPreferences reads a file named after the activity class, so these values are
        // what MainActivity reads. commit writes them before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putInt("consentMode", 1)
                .putBoolean("firstLaunch", false).putInt("alertShowen", 2).putInt("blockLevelUnlocked", 2).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 12 s of game time for the startup scenes to reach the main menu.
        waitFor(() -> a.mEngine.getScene() instanceof MainMenuScene);
        return a;
    }

    /** Play, then the level's tile (on the second page for level 6), within the ad interval. */
    static LevelScene open(MainActivity a, int level) {
        // lastAdTime is set to now just before the Play tap, so the tile tap comes right after an
        // ad time.
        a.lastAdTime = System.currentTimeMillis();
        // The Play button, at the middle of the 800x480 camera.
        tap(a, 400, 250);
        Entity tiles = a.levelSelectScene.tileLayer;
        if (level >= 6) {
            // The next-page arrow; level 6 is the first tile on page two, and the wait holds until
            // the layer has scrolled a full page.
            tap(a, 496, 455);
            waitFor(() -> tiles.getX() == -800);
        }
        Entity tile = tiles.getChildByIndex(level);
        // Tile positions are relative to the tile layer, so the layer's offset is added: on page
        // two (layer x -800), a tile at layer x 900 is tapped at 900 - 800 + 70 = 170.
        tap(a, tiles.getX() + tile.getX() + 70, tiles.getY() + tile.getY() + 70);
        assertEquals("gameScene", a.currentSceneName);
        // Identity, not just type: the shown scene must be the one stored for this level.
        assertTrue(a.mEngine.getScene() == a.gameScenes[level]);
        return a.gameScenes[level];
    }

    static void waitFor(BooleanSupplier done) {
        // At most 300 steps of 40 ms game time and 10 ms real time, so 12 s of game time; the
        // final assert fails if the condition never came true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) step(40, 10);
        assertTrue(done.getAsBoolean());
    }

    /** Game time on the main looper, frame by frame, with as much wall-clock time (the levels time by it). */
    static void run(long ms) {
        // Steps are whole 20 ms frames, so ms rounds up: run(715) takes 36 steps, 720 ms.
        for (long t = 0; t < ms; t += 20) step(20, 20);
    }

    private static void step(long gameMs, long wallMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gameMs));
        try {
            Thread.sleep(wallMs);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than cutting the wait short without notice.
            throw new AssertionError(e);
        }
    }

    /** A touch in camera coordinates (800x480) on the render view. */
    static void touch(MainActivity a, int action, float x, float y) {
        View view = a.mRenderSurfaceView;
        // Both event times are 0, so every event looks as if it happened at the same instant. The
        // idle runs what the touch posted without moving the clock forward.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800, y * view.getHeight() / 480, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(MainActivity a, float x, float y) {
        // Down and up at the same point with no time between them.
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        touch(a, MotionEvent.ACTION_UP, x, y);
    }

    static ShadowVibrator vibrator(MainActivity a) {
        return shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /** The level's work loop for the right or the left half. */
    static Music loop(LevelScene s, boolean left) {
        // Levels 0 and 2 return the same loop for both halves. Any scene type not listed is cast
        // to ChainsawScene, so an unknown level throws ClassCastException.
        if (s instanceof PullStartChainsawScene) return ((PullStartChainsawScene) s).workMusic;
        if (s instanceof Saw2Scene) return left ? ((Saw2Scene) s).work2Music : ((Saw2Scene) s).work1Music;
        if (s instanceof DrillScene) return ((DrillScene) s).workMusic;
        if (s instanceof Saw3Scene) return left ? ((Saw3Scene) s).workMusicTwo : ((Saw3Scene) s).workMusicOne;
        if (s instanceof Saw4Scene) return left ? ((Saw4Scene) s).work2Music : ((Saw4Scene) s).work1Music;
        if (s instanceof JigsawScene) return left ? ((JigsawScene) s).workMusic2 : ((JigsawScene) s).workMusic1;
        return left ? ((ChainsawScene) s).workMusic2 : ((ChainsawScene) s).workMusic1;
    }

    /** What shows the blade working: its angle, the patron's flip, the jigsaw blade's position or the chain's frame. */
    private Object blade() {
        // The value is boxed so that distinct states can be gathered in a HashSet; level 0 gives a
        // Boolean, and the others give numbers or a flip flag.
        switch (level) {
            case 0: return ((PullStartChainsawScene) s).sawSprite.isAnimationRunning();
            case 1: return ((Saw2Scene) s).diskSprite.getRotation();
            case 2: return ((DrillScene) s).patronSprite.isFlippedVertical();
            case 3: return ((Saw3Scene) s).blade.getRotation();
            case 4: return ((Saw4Scene) s).disk.getRotation();
            case 5: return ((JigsawScene) s).sawiSprite.getY();
            default: return ((ChainsawScene) s).sawAnimation.getCurrentTileIndex();
        }
    }

    /**
     * null for levels 0 and 2 skips the particle checks. Matching is by exact class, so subclasses
     * of these types are not counted.
     */
    private static final Class<?>[] PARTICLE = {null, FlyingSprite.class, null, SawdustParticle.class, Sawdust.class, DustParticle.class, MovingSprite.class};
    /**
     * Milliseconds after a right-half press before that level's loop is expected; level 0 is 0,
     * since its saw is already running after pullStart.
     */
    private static final long[] LOOP_DELAY = {0, 1300, 1000, 1430, 1200, 700, 1000};

    /** Particles of the level: {shown, all}. */
    private int[] particles() {
        int[] n = new int[2];
        // Only direct children of the scene are counted, so particles nested inside other entities
        // are not seen.
        for (int i = 0; i < s.getChildCount(); i++) {
            Entity child = s.getChildByIndex(i);
            if (child.getClass() == PARTICLE[level]) {
                n[1]++;
                if (child.isVisible()) n[0]++;
            }
        }
        return n;
    }

    /** The help overlay: alpha after a fade, or visibility for level 0's. */
    private float help() {
        // DrillScene has no case here; the help test returns before calling this for level 2.
        if (s instanceof PullStartChainsawScene) return ((PullStartChainsawScene) s).overlaySprite.isVisible() ? 1 : 0;
        if (s instanceof Saw2Scene) return ((Saw2Scene) s).helpSprite.getAlpha();
        if (s instanceof Saw3Scene) return ((Saw3Scene) s).overlay.getAlpha();
        if (s instanceof Saw4Scene) return ((Saw4Scene) s).overlay.getAlpha();
        if (s instanceof JigsawScene) return ((JigsawScene) s).overlaySprite.getAlpha();
        return ((ChainsawScene) s).fullScreenOverlay.getAlpha();
    }

    @Before
    public void openLevel() {
        // Every test gets a new activity, and start rewrites the preferences before it is built.
        a = start();
        s = open(a, level);
    }

    /** The pull-start of level 0: tapped until the engine catches (a coin flip each pull). */
    static void pullStart(PullStartChainsawScene saw) {
        // Up to 30 pulls of 700 ms each, tapping at a fixed offset from the start sprite.
        for (int i = 0; i < 30 && !saw.sawRunning; i++) {
            tap(saw.activity, saw.startSprite.getX() + 30, saw.startSprite.getY() + 70);
            run(700);
        }
        assertTrue(saw.sawRunning);
    }

    @Test
    public void holdRunsToolInTheModeOfEachHalfAndReleaseStopsIt() {
        if (level == 0) pullStart((PullStartChainsawScene) s);
        touch(a, MotionEvent.ACTION_DOWN, 600, 100);
        // With the level 3 delay of 1430 ms: 715 ms of silence is checked first, then 1015 ms more
        // (1740 ms in all) must find the loop playing.
        if (LOOP_DELAY[level] > 0) {
            run(LOOP_DELAY[level] / 2);
            assertFalse(loop(s, false).isPlaying());
        }
        run(LOOP_DELAY[level] / 2 + 300);
        assertTrue(loop(s, false).isPlaying());
        assertTrue(vibrator(a).isVibrating());
        // Saved so that the left half's pattern can be compared with it after the move.
        long[] rightPattern = vibrator(a).getPattern();
        Set<Object> states = new HashSet<>();
        // Ten samples 20 ms apart; more than one distinct value shows the blade moving. Level 0
        // passes instead on a running animation, whose single value is true.
        for (int i = 0; i < 10; i++) {
            states.add(blade());
            run(20);
        }
        assertTrue(states.size() > 1 || Boolean.TRUE.equals(blade()));

        // The finger slides to the left half without lifting, which switches modes while the touch
        // is still held.
        touch(a, MotionEvent.ACTION_MOVE, 200, 100);
        run(2000);
        assertTrue(loop(s, true).isPlaying());
        assertTrue(vibrator(a).isVibrating());
        // The pattern must change for every level except 0 and 2, which also use one loop for both
        // halves.
        assertEquals(level != 0 && level != 2, !Arrays.equals(rightPattern, vibrator(a).getPattern()));
        if (PARTICLE[level] != null) assertTrue(particles()[0] > 0);

        // Releasing must stop both loops and the vibrator within 1000 ms.
        touch(a, MotionEvent.ACTION_UP, 200, 100);
        run(1000);
        assertFalse(loop(s, false).isPlaying() || loop(s, true).isPlaying());
        assertFalse(vibrator(a).isVibrating());
        if (PARTICLE[level] != null) {
            assertEquals(0, particles()[0]);
            // Recycled particles are reused: 2 s of spawning every 20-30 ms needs only a handful.
            assertTrue(particles()[1] < 20);
        }
    }

    @Test
    public void helpButtonShowsAndHidesHelp() {
        if (level == 2) return; // the drill has no help button
        // Level 0's help button sits at x 180, all others at 620; 500 ms lets each fade finish.
        float x = level == 0 ? 180 : 620;
        assertEquals(0, help(), 0);
        tap(a, x, 450);
        run(500);
        assertEquals(1, help(), 0);
        tap(a, x, 450);
        run(500);
        assertEquals(0, help(), 0);
    }
}
