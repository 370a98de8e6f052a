/*
 * Checks, through the game's own scenes and sprites, the engine timing that gameplay depends on:
 * the startup timer, looping scale modifiers, particle pooling and touch dispatch. Robolectric's
 * main looper is the clock: run idles it for a given span, and startGame gets past the splash
 * scene before a test starts. showLevelSelect reaches the level list in one call, without taps.
 */
package com.privanex.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The engine behaviour the game's jobs rest on, seen through the game's own classes. */
@RunWith(RobolectricTestRunner.class)
public class EngineBehaviourTest {

    /**
     * Moves the main looper's clock forward by ms and runs everything that falls due; all timing
     * below is counted in these steps.
     */
    private static void run(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static MainActivity startGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1100 ms passes the one-second startup timer checked in the first test, so the main menu
        // exists when this returns.
        run(1100);
        return activity;
    }

    private static LevelSelectScene showLevelSelect(MainActivity activity) {
        // Setting nextSceneName to optionsScene before showNextScene brings up the level select
        // scene, which is returned.
        activity.nextSceneName = "optionsScene";
        activity.showNextScene();
        return activity.levelSelectScene;
    }

    @Test
    public void startupTimerFiresWhenItsSecondOfEngineTimeHasPassed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.mEngine.getScene() instanceof SplashScene);
        // 900 ms is short of the second, so no main menu yet; 200 ms more makes 1100 ms, past the
        // timer.
        run(900);
        assertNull(activity.mainMenuScene);
        run(200);
        assertNotNull(activity.mainMenuScene);
    }

    @Test
    public void bannerPulseModifiersHandOverToEachOtherAtExactScales() {
        AnimatedSprite icon = showLevelSelect(startGame()).banners[0].videoIcon;
        int grown = 0, shrunk = 0;
        // 110 frames of 20 ms make 2.2 s, in which the icon's scale lands exactly on 1 and exactly
        // on 0.8 twice each. Exact float equality holds only if each modifier ends on its target
        // before the next one starts.
        for (int frame = 0; frame < 110; frame++) {
            run(20);
            if (icon.getScaleX() == 1f) grown++;
            if (icon.getScaleX() == 0.8f) shrunk++;
        }
        assertEquals(2, grown);
        assertEquals(2, shrunk);
    }

    @Test
    public void finishedFlightReturnsTheParticleToItsPoolForReuse() {
        MainActivity activity = startGame();
        Saw2Scene level = new Saw2Scene(activity);
        activity.mEngine.setScene(level);
        FlyingSprite particle = Saw2Scene.obtainSawdust(level);
        // A 0.1 s move from x 0 to 50 (y 0 to 60); after 200 ms it has finished, so x is exactly
        // 50.
        particle.moveModifier.reset(0.1f, 0, 50, 0, 60);
        particle.registerEntityModifier(particle.moveModifier);
        run(200);
        assertEquals(50f, particle.getX(), 0f);
        assertFalse(particle.isVisible());
        // The hidden particle is handed out again by the next obtainSawdust, and it is made
        // visible for reuse.
        assertSame(particle, Saw2Scene.obtainSawdust(level));
        assertTrue(particle.isVisible());
    }

    @Test
    public void tapOnTheNextArrowReachesItAndScrollsThePage() {
        MainActivity activity = startGame();
        LevelSelectScene scene = showLevelSelect(activity);
        Entity next = null;
        for (int i = 0; i < scene.getChildCount(); i++) {
            // The last NextPageButton child wins; if there is none, next stays null and the test
            // fails with an exception.
            if (scene.getChildByIndex(i) instanceof NextPageButton) next = scene.getChildByIndex(i);
        }
        View view = activity.mRenderSurfaceView;
        // Camera coordinates (800x480) are scaled to view pixels, 50 right and 25 below the
        // button's position.
        float x = (next.getX() + 50) * view.getWidth() / 800f, y = (next.getY() + 25) * view.getHeight() / 480f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The page index changes on ACTION_DOWN alone, with no ACTION_UP.
        assertEquals(1, scene.pageIndex);
        run(400);
        // 400 ms of scrolling moves the tile layer one full 800-pixel page to the left.
        assertEquals(-800f, scene.tileLayer.getX(), 0f);
    }
}
