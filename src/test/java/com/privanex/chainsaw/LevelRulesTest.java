/*
 * Tests behaviour that every level shares, using the LevelToolTest helpers. The qualifiers give an
 * 800x480 dp landscape mdpi screen, the same size as the camera those helpers scale to. Each test
 * starts a fresh game with start, opens a level with open and taps fixed camera points: 690,450
 * for the vibration toggle and 760,450 for the pause button. It then checks the scene, the saved
 * preferences, the work sounds and the shadow vibrator.
 */
package com.privanex.chainsaw;

import static com.privanex.chainsaw.LevelToolTest.loop;
import static com.privanex.chainsaw.LevelToolTest.open;
import static com.privanex.chainsaw.LevelToolTest.run;
import static com.privanex.chainsaw.LevelToolTest.start;
import static com.privanex.chainsaw.LevelToolTest.tap;
import static com.privanex.chainsaw.LevelToolTest.touch;
import static com.privanex.chainsaw.LevelToolTest.vibrator;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the levels share: the vibration toggle, the pause button and pause menu, the back key, onPause. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelRulesTest {

    private static void tapCentre(MainActivity a, Entity e) {
        // Aims at the middle of the entity's own box, in camera coordinates, since tap scales to
        // the view.
        tap(a, e.getX() + e.getWidth() / 2, e.getY() + e.getHeight() / 2);
    }

    /** Holds a touch on the right half until the work loop runs. */
    private static void hold(MainActivity a, LevelScene level) {
        // ACTION_DOWN with no matching UP, so the touch stays held; callers must release it or
        // leave the scene.
        touch(a, MotionEvent.ACTION_DOWN, 600, 100);
        // 1600 ms covers the longest per-level loop delay in LevelToolTest (1430 ms) with room to
        // spare.
        run(1600);
        assertTrue(loop(level, false).isPlaying() && vibrator(a).isVibrating());
    }

    @Test
    public void vibrationToggleIsSavedAndRecolouredInEveryBuiltLevel() {
        MainActivity a = start();
        LevelScene level = open(a, 1);
        // A level built earlier, the way LevelTile builds one.
        a.gameScenes[4] = new Saw4Scene(a);
        // Tapping the toggle turns vibration off for the activity, the preferences and both
        // levels' buttons at once.
        tap(a, 690, 450);
        assertFalse(a.vibrationEnabled);
        // The default of true means this passes only if false was actually stored.
        assertFalse(a.getPreferences(Context.MODE_PRIVATE).getBoolean("vibrationEnabled", true));
        assertEquals(0.5f, level.vibrationButton.getRed(), 0);
        assertEquals(0.5f, a.gameScenes[4].vibrationButton.getRed(), 0);
        // A held right-half touch with vibration switched off must not start the vibrator within
        // 100 ms.
        touch(a, MotionEvent.ACTION_DOWN, 600, 100);
        run(100);
        assertFalse(vibrator(a).isVibrating());
        touch(a, MotionEvent.ACTION_UP, 600, 100);

        tap(a, 690, 450);
        // Now the default is false, so this passes only if the second tap stored true.
        assertTrue(a.getPreferences(Context.MODE_PRIVATE).getBoolean("vibrationEnabled", false));
        assertEquals(1f, a.gameScenes[4].vibrationButton.getRed(), 0);
    }

    @Test
    public void pauseButtonStopsToolThenContinueReturnsAndMenuFreesLevel() {
        MainActivity a = start();
        Saw3Scene level = (Saw3Scene) open(a, 3);
        hold(a, level);
        // Pausing mid-work switches to the pause scene and stops the right-half loop and the
        // vibrator together.
        tap(a, 760, 450);
        assertSame(a.pauseScene, a.mEngine.getScene());
        assertEquals("continueScene", a.currentSceneName);
        assertFalse(level.workMusicOne.isPlaying() || vibrator(a).isVibrating());

        // Child 0 of the pause scene continues the level, so the order of the pause scene's
        // children matters here.
        tapCentre(a, a.pauseScene.getChildByIndex(0));
        assertSame(level, a.mEngine.getScene());
        assertEquals("gameScene", a.currentSceneName);

        tap(a, 760, 450);
        // Child 1 leaves to level select: it drops the level from gameScenes and clears its work
        // music, so a new scene is built the next time.
        tapCentre(a, a.pauseScene.getChildByIndex(1));
        assertNull(a.gameScenes[3]);
        assertNull(level.workMusicOne);
        assertSame(a.levelSelectScene, a.mEngine.getScene());
        assertEquals("optionsScene", a.currentSceneName);
    }

    @Test
    public void backKeyAndOnPauseStopTheTool() {
        MainActivity a = start();
        LevelScene level = open(a, 6);
        hold(a, level);
        // The first back press pauses the level and stops the tool; the second returns to the same
        // level object.
        a.onBackPressed();
        assertSame(a.pauseScene, a.mEngine.getScene());
        assertFalse(loop(level, false).isPlaying() || vibrator(a).isVibrating());
        a.onBackPressed();
        assertSame(level, a.mEngine.getScene());

        hold(a, level);
        // onPause is called directly, without the rest of the lifecycle, and must also stop sound
        // and vibration.
        a.onPause();
        assertFalse(loop(level, false).isPlaying() || vibrator(a).isVibrating());
    }
}
