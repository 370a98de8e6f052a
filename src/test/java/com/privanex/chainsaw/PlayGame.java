package com.privanex.chainsaw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;

import com.privanex.chainsaw.stub.BannerServer;
import com.unity3d.ads.example.AdExample;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start of the game: Robolectric is the host. It builds MainActivity, runs game time frame by
 * frame, feeds the steps of -Dplay and prints after each what the player would see. Not a test (it
 * asserts nothing): the normal test run leaves it out.
 * Steps, separated by ';': wait SECONDS | tap X Y | down X Y | move X Y | up X Y (camera pixels of
 * the 800x480 view) | back | press TEXT (a dialog's button or link) | restart (a second start) |
 * adexample (the ad library's example, run on the game's activity).
 * The phone has a store app: an activity that opens market: links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayGame {
    /**
     * One frame: 20 ms on the main looper clock and 20 ms of real sleep.
     */
    private static final int FRAME_MS = 20;
    /** Log tags printed after each step: the game's, the ad library example's and the stand-ins'. */
    private static final Set<String> LOG_TAGS = Set.of("MYLOG", "AdExample", "GoogleMobileAds", "UnityAds", "AppBrain", "GoogleAnalytics", "FirebaseAnalytics");
    /**
     * Index of the first log entry not yet printed, so each snapshot prints only new logs.
     */
    private int logsShown;
    /**
     * Kept so that restart and the end of play can pause, stop and destroy the activity in
     * lifecycle order.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void play() throws Exception {
        // The house banner's server, on this machine: two promoted packages with banners made of the game's own icons.
        Map<String, byte[]> files = new HashMap<>();
        files.put("", "com.example.airhorn\ncom.example.whistle\n".getBytes(StandardCharsets.UTF_8));
        // The paths are relative to the working directory, so play must run from the module root,
        // or an IOException ends it.
        files.put("com.example.airhorn_hor.png", Files.readAllBytes(Paths.get("src/main/assets/gfx/airhorn.png")));
        files.put("com.example.whistle_hor.png", Files.readAllBytes(Paths.get("src/main/assets/gfx/whistle.png")));
        // Set before start, so it is already in place when MainActivity is built.
        System.setProperty("banner.url", BannerServer.start(files));
        ComponentName store = new ComponentName("com.example.store", "com.example.store.StoreActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(store);
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addDataScheme("market");
        // With this filter, an ACTION_VIEW intent with a market: URI resolves to the store
        // activity instead of failing.
        packages.addIntentFilterForActivity(store, marketLinks);
        start();
        show("start");
        // With no property, a single two-second wait is run. Steps cannot contain ';', and each
        // step is trimmed, so spaces around the separators do no harm.
        for (String step : System.getProperty("play", "wait 2").split(";")) {
            // Splits only at the first whitespace: "tap 400 250" gives the command tap and the
            // argument "400 250", and "press Not now" keeps "Not now" whole.
            String[] words = step.trim().split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "wait": run(Float.parseFloat(arg)); break;
                // Down and up are sent with no time between them, then 0.1 s runs so the game can
                // react before the snapshot.
                case "tap": touch(MotionEvent.ACTION_DOWN, arg); touch(MotionEvent.ACTION_UP, arg); run(0.1f); break;
                case "down": touch(MotionEvent.ACTION_DOWN, arg); run(0.1f); break;
                case "move": touch(MotionEvent.ACTION_MOVE, arg); run(0.1f); break;
                case "up": touch(MotionEvent.ACTION_UP, arg); run(0.1f); break;
                case "back": activity.onBackPressed(); run(0.1f); break;
                case "press": press(arg); run(0.1f); break;
                // The old activity is fully torn down before a new one is built; start already
                // runs 0.1 s.
                case "restart": controller.pause().stop().destroy(); start(); break;
                // From here on, AdExample's own callbacks drive the ad chain; later steps see it
                // through the AdExample log lines.
                case "adexample": new AdExample(activity).start(); run(0.1f); break;
                // Empty steps, such as those left by ";;", are skipped with no snapshot.
                case "": continue;
                // Unknown commands are reported and skipped, also without a snapshot.
                default: System.out.println("unknown step: " + step); continue;
            }
            show(step.trim());
        }
        controller.pause().stop().destroy();
        BannerServer.stop();
    }

    private void start() {
        // setup takes the activity through create, start and resume before any step runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        run(0.1f);
    }

    /** Game time on the main looper, with as much real time for the game's own threads. */
    private void run(float seconds) {
        // seconds is compared in milliseconds as a float: 0.1 gives five 20 ms frames, and 2 gives
        // 100.
        for (int ms = 0; ms < seconds * 1000; ms += FRAME_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            SystemClock.sleep(0);
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, without the final idle.
                return;
            }
        }
        // Runs whatever is already due at the final clock time, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, String arg) {
        String[] xy = arg.split("\\s+");
        View view = activity.mRenderSurfaceView;
        // Scales by the game's own screen size rather than a fixed 800x480; a step with fewer than
        // two numbers throws ArrayIndexOutOfBoundsException.
        float x = Float.parseFloat(xy[0]) * view.getWidth() / MainActivity.screenWidth;
        float y = Float.parseFloat(xy[1]) * view.getHeight() / MainActivity.screenHeight;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool, so nothing may keep it after dispatch.
        event.recycle();
    }

    private void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is searched; with none, the miss is printed as "nothing to
        // press".
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text.trim());
        if (view == null) System.out.println("nothing to press: " + text);
        else view.performClick();
    }

    private static View find(View view, String text) {
        // A case-insensitive, trimmed match on shown TextViews, which includes Buttons; the search
        // is depth-first, so the first match in tree order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String step) {
        StringBuilder out = new StringBuilder("== after '" + step + "': scene " + name(activity.mEngine.getScene()) + " (" + activity.currentSceneName + ")\n");
        entities(out, activity.mEngine.getScene(), "  ");
        // HUD entities are printed under their own heading, indented one level deeper than the
        // scene's.
        if (activity.camera.getHUD() != null) entities(out.append("  HUD:\n"), activity.camera.getHUD(), "    ");
        for (int i = 0; i < activity.adContainer.getChildCount(); i++) {
            View view = activity.adContainer.getChildAt(i);
            // The render view itself is left out; every other visible child of adContainer is
            // reported as a banner view.
            if (view != activity.mRenderSurfaceView && view.getVisibility() == View.VISIBLE) out.append("  banner view: ").append(name(view)).append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("  dialog:");
            texts(out, dialog.getWindow().getDecorView());
            out.append('\n');
        }
        StringBuilder sounds = new StringBuilder();
        // Music and sound effects are listed together, named by each entity's toString.
        for (BaseAudioEntity sound : activity.mEngine.getMusicManager().getAudioEntities()) if (sound.isPlaying()) sounds.append(' ').append(sound);
        for (BaseAudioEntity sound : activity.mEngine.getSoundManager().getAudioEntities()) if (sound.isPlaying()) sounds.append(' ').append(sound);
        if (sounds.length() > 0) out.append("  playing:").append(sounds).append('\n');
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem log = logs.get(logsShown);
            if (LOG_TAGS.contains(log.tag)) out.append("  log ").append(log.tag).append(": ").append(log.msg).append('\n');
        }
        // getNextStartedActivity removes each intent as it reads it, so every started activity is
        // printed once. A market link prints its URI, while an explicit intent prints its
        // component.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            out.append("  opened: ").append(started.getData() != null ? started.getData() : started.getComponent()).append('\n');
        }
        if (activity.isFinishing()) out.append("  the game has closed\n");
        if (shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()) out.append("  vibrating\n");
        System.out.print(out);
    }

    private static void entities(StringBuilder out, Entity parent, String indent) {
        int shown = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            Entity child = parent.getChildByIndex(i);
            // Hidden or fully transparent entities are skipped along with their whole subtree,
            // even if their children are visible.
            if (!child.isVisible() || child.getAlpha() == 0) continue;
            // At most 25 shown children per parent; the rest collapse into "...".
            if (++shown > 25) {
                out.append(indent).append("...\n");
                return;
            }
            out.append(indent).append(name(child));
            if (child instanceof Sprite) out.append(" (").append(((Sprite) child).getTextureRegion()).append(')');
            // Locale.ROOT keeps the number format the same whatever the machine's locale; %.0f
            // rounds to whole pixels.
            out.append(String.format(Locale.ROOT, " at %.0f,%.0f size %.0fx%.0f", child.getX(), child.getY(), child.getWidth(), child.getHeight()));
            if (child.getRotation() != 0) out.append(String.format(Locale.ROOT, " turned %.0f", child.getRotation()));
            if (child instanceof Text) out.append(" \"").append(((Text) child).getText()).append('"');
            entities(out.append('\n'), child, indent + "  ");
        }
    }

    private static void texts(StringBuilder out, View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ').trim();
            // Buttons are printed in brackets and other text in quotes, with newlines flattened so
            // each dialog fits on one line.
            out.append(view instanceof Button ? " [" + text + "]" : " \"" + text + "\"");
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(out, ((ViewGroup) view).getChildAt(i));
    }

    private static String name(Object o) {
        Class<?> c = o.getClass();
        while (c.isAnonymousClass()) c = c.getSuperclass();
        return c.getSimpleName();
    }
}
