/*
 * Drives MainActivity under Robolectric in landscape through its consent, rating, menu,
 * level-select, ad and back-button flows, and checks scenes, dialogs and stored preferences. A
 * test seeds the MainActivity preferences with storeConsent before start builds the activity. It
 * then uses waitFor, which moves both the main looper clock and real time forward, because some of
 * the work runs on the game's own threads. tap turns 800x480 camera coordinates into a down and up
 * touch on the render view. tearDown stops the BannerServer and clears banner.url, so one test's
 * house-banner setup never reaches the next.
 */
package com.privanex.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.privanex.chainsaw.stub.BannerServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ShellTest {
    /**
     * Kept so that preferencesKeptAcrossStarts can pause, stop and destroy the first activity
     * before it starts a second one.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The activity from the latest start; every helper reads it, so start must run before any of
     * them.
     */
    private MainActivity a;

    @After
    public void tearDown() {
        BannerServer.stop();
        System.clearProperty("banner.url");
    }

    private SharedPreferences prefs() {
        // storeConsent seeds this same file, so the seeding only takes effect if the activity
        // reads its settings from here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    /** A start with consent stored: consentMode, first launch done, the rate countdown as given. */
    private void storeConsent(int mode, int rateCountdown) {
        // commit writes synchronously, so the values are in place before start builds the
        // activity. ratePromptWhenCountdownRunsOut shows that a countdown of 0 brings up the rate
        // prompt at start.
        prefs().edit().putInt("consentMode", mode).putBoolean("firstLaunch", false).putInt("alertShowen", rateCountdown).commit();
    }

    private void start() {
        // setup runs create, start, postCreate, resume and visible, so the activity is fully on
        // screen when a is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
    }

    /** Game time and real time (for the game's own threads) until done holds. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 600 rounds of 10 ms real sleep plus 40 ms of looper time, so a wait
        // gives up after about 6 s real time and 24 s of looper time.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        // Checks the condition one last time, so a wait that ran out of rounds fails the test
        // instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    private void waitForScene(Class<?> sceneClass) throws InterruptedException {
        waitFor(() -> sceneClass.isInstance(a.mEngine.getScene()));
    }

    private AlertDialog waitForDialog() throws InterruptedException {
        // Only the latest dialog counts, and only while it is showing, so a dialog that has
        // already been dismissed is not returned.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A tap in camera coordinates (800x480) on the render view. */
    private void tap(float x, float y) {
        View view = a.mRenderSurfaceView;
        // Scales to view pixels: on a 1600x960 view, (400, 250) becomes (800, 500). When the view
        // has no size yet, the coordinates are used unchanged.
        float px = view.getWidth() > 0 ? x * view.getWidth() / 800 : x, py = view.getHeight() > 0 ? y * view.getHeight() / 480 : y;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
        // Runs whatever the touch handling posted, so the assertions right after a tap see its
        // result without a wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toMenuWithConsent() throws InterruptedException {
        storeConsent(1, 2);
        start();
        waitForScene(MainMenuScene.class);
    }

    @Test
    public void firstRunShowsSplashThenConsentDialog() throws InterruptedException {
        start();
        // The splash is already current straight after setup, before any looper time has passed.
        assertTrue(a.mEngine.getScene() instanceof SplashScene);
        AlertDialog dialog = waitForDialog();
        // The consent dialog appears over the splash: the scene does not move on until a choice is
        // made.
        assertTrue(a.mEngine.getScene() instanceof SplashScene);
        assertEquals("I accept", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(a.getString(R.string.if_you_are_under), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(a.getString(R.string.if_you_dont_want), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void consentChoiceIsStoredAndLeadsToMenuWithBanner() throws InterruptedException {
        start();
        waitForDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForScene(MainMenuScene.class);
        // The tests pin the mapping from button to mode: accept gives 1, under-age gives 3, and
        // withdrawing from the info dialog gives 2.
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept"));
        assertEquals("startScene", a.currentSceneName);
        // The banner only becomes visible some time after the menu scene is set, so this waits
        // rather than asserting at once.
        waitFor(() -> a.bannerAdView.getVisibility() == View.VISIBLE);
        assertTrue(a.analytics != null);
    }

    @Test
    public void underAgeChoiceKeepsAnalyticsOff() throws InterruptedException {
        start();
        waitForDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitForScene(MainMenuScene.class);
        assertEquals(3, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: " + a.getString(R.string.if_you_are_under)));
        // Under-age consent leaves analytics null, where acceptance creates it.
        assertNull(a.analytics);
    }

    @Test
    public void infoDialogShowsStatusAndWithdrawsConsent() throws InterruptedException {
        toMenuWithConsent();
        // A tap near the top-left corner of the camera opens the info dialog.
        tap(40, 40);
        AlertDialog dialog = waitForDialog();
        // The dialog's view is a ScrollView around a LinearLayout whose child 1 holds the status
        // text and child 2 the withdraw link. Reordering that layout breaks these indexes.
        LinearLayout layout = (LinearLayout) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
        assertTrue(((TextView) layout.getChildAt(1)).getText().toString().contains(a.getString(R.string.personalized)));
        TextView withdraw = (TextView) layout.getChildAt(2);
        assertEquals("\nWithdraw Consent", withdraw.getText().toString());
        withdraw.performClick();
        // Lets the click's posted work run before the dismissal and the new mode are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertEquals("startScene", a.currentSceneName);
    }

    @Test
    public void ratePromptWhenCountdownRunsOut() throws InterruptedException {
        // A countdown of 0 brings the rate prompt straight at start. Pressing its negative "now"
        // button sets feedbackShown and resets the countdown to 2.
        storeConsent(1, 0);
        start();
        AlertDialog dialog = waitForDialog();
        assertEquals(a.getString(R.string.now), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("feedbackShown", false));
        assertEquals(2, prefs().getInt("alertShowen", 0));
        assertEquals("startScene", a.currentSceneName);
    }

    @Test
    public void preferencesKeptAcrossStarts() throws InterruptedException {
        start();
        waitForDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForScene(MainMenuScene.class);
        // Only the fields are changed. The restart shows they still reach the preferences
        // somewhere on the way through pause, stop and destroy.
        a.blockLevelUnlocked = 1;
        a.vibrationEnabled = false;
        controller.pause().stop().destroy();
        // Clears the first start's dialog, so waitForDialog and getLatestAlertDialog see only
        // dialogs from the second start.
        ShadowAlertDialog.reset();
        start();
        // Checked straight after start, so consentMode is loaded during setup and not later.
        assertEquals(1, a.consentMode);
        waitForDialog();
        // On a start with consent stored, the dialog's view is a plain TextView with the
        // feedbackdescription2 text rather than the consent buttons.
        assertEquals(a.getString(R.string.feedbackdescription2), ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        assertEquals(1, a.blockLevelUnlocked);
        assertFalse(a.vibrationEnabled);
    }

    @Test
    public void playOpensLevelSelectAtOnceWithinTheAdInterval() throws InterruptedException {
        toMenuWithConsent();
        // An ad 5 s ago counts as inside the ad interval, so Play at (400, 250) goes straight to
        // level select with no interstitial. That is why assertSame needs no wait.
        a.lastAdTime = System.currentTimeMillis() - 5000;
        tap(400, 250);
        assertSame(a.levelSelectScene, a.mEngine.getScene());
        assertEquals("optionsScene", a.currentSceneName);
        a.onBackPressed();
        assertSame(a.mainMenuScene, a.mEngine.getScene());
    }

    @Test
    public void levelTileOpensLevelThroughLoadingSceneAndInterstitial() throws InterruptedException {
        toMenuWithConsent();
        // Setting lastAdTime to now lets Play skip the ad. Resetting it to 0 then puts the tile
        // tap at (133, 200) outside the interval, so the level opens through LoadingScene and an
        // interstitial.
        a.lastAdTime = System.currentTimeMillis();
        tap(400, 250);
        a.lastAdTime = 0;
        tap(133, 200);
        assertTrue(a.mEngine.getScene() instanceof LoadingScene);
        waitFor(() -> "gameScene".equals(a.currentSceneName));
        // lastAdTime was 0 before the tile tap, so a positive value shows the interstitial
        // recorded its time.
        assertTrue(a.lastAdTime > 0);
        assertSame(a.gameScenes[0], a.mEngine.getScene());
        a.onBackPressed();
        assertSame(a.pauseScene, a.mEngine.getScene());
    }

    @Test
    public void interstitialChainTakesAdMobThenAppBrainThenOwnPromotion() throws InterruptedException {
        toMenuWithConsent();
        // The first show needs a loaded AdMob interstitial, so this waits for the flag.
        waitFor(() -> a.interstitialLoaded);
        a.showInterstitialAd();
        assertFalse(a.promoScene.loaded);
        // The second show goes to the AppBrain stub, which shows and closes by itself. The menu
        // stays current, and the promotion gets loaded as a side effect.
        a.showInterstitialAd();
        assertTrue(a.promoScene.loaded);
        assertSame(a.mainMenuScene, a.mEngine.getScene());
        // Only the third show, once the promotion is loaded, moves to the promo scene.
        a.showInterstitialAd();
        assertSame(a.promoScene, a.mEngine.getScene());
    }

    @Test
    public void levelSelectPagesAndVideoUnlocksTheLockedBlock() throws InterruptedException {
        toMenuWithConsent();
        a.lastAdTime = System.currentTimeMillis();
        tap(400, 250);
        LevelSelectScene levels = a.levelSelectScene;
        // The arrow at (496, 455) slides tileLayer one camera width to -800 and sets page 1; the
        // one at (304, 455) slides it back to 0.
        tap(496, 455);
        waitFor(() -> levels.tileLayer.getX() == -800);
        assertEquals(1, levels.pageIndex);
        tap(304, 455);
        waitFor(() -> levels.tileLayer.getX() == 0);
        waitFor(() -> levels.banners[0].videoIcon.isVisible());
        // The tap at (400, 340) only unlocks once the video icon is visible. The unlocked banner
        // is then moved to y 10000 and compared exactly, with delta 0.
        tap(400, 340);
        waitFor(() -> a.blockLevelUnlocked == 1);
        assertEquals(1, prefs().getInt("blockLevelUnlocked", 0));
        assertEquals(10000, levels.banners[0].getY(), 0);
    }

    @Test
    public void houseBannerLoadsFromBannerServerWhenAdMobBannerFails() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // The server offers a list that names one package, plus that package's _hor.png image
        // taken from the app's own assets.
        files.put("", "com.example.airhorn\n".getBytes());
        files.put("com.example.airhorn_hor.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/gfx/airhorn.png")));
        // Set before start, so the activity finds the server's URL when it builds its banner
        // manager.
        System.setProperty("banner.url", BannerServer.start(files));
        storeConsent(3, 2);
        start();
        waitForScene(MainMenuScene.class);
        // Calls the listener directly with NO_FILL, so only the house-banner path is exercised and
        // admob.fill does not need to change.
        new BannerAdListener(a).onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        waitFor(() -> a.adBannerManager.loaded);
        assertEquals("com.example.airhorn", a.adBannerManager.linkPackage);
        // The house banner counts as shown once its HUD becomes the camera's HUD, after it has
        // loaded.
        waitFor(() -> a.camera.getHUD() == a.adBannerManager.hud);
    }

    @Test
    public void backFromMenuShowsExitPromotionOrCloses() throws InterruptedException {
        toMenuWithConsent();
        a.showAdOnExit = true;
        // The promotion has to be loaded for back to show it. showAdOnExit alone is not enough.
        a.promoScene.load();
        a.onBackPressed();
        assertSame(a.promoScene, a.mEngine.getScene());
        assertEquals("promoScene", a.currentSceneName);
        // Taps the close point of the promotion at (470, 400), which returns to the menu.
        tap(470, 400);
        assertSame(a.mainMenuScene, a.mEngine.getScene());
        a.showAdOnExit = false;
        // With showAdOnExit false, back from the menu finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
