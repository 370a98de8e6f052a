/*
 * Runs the same tests against AdLoader, GmsAdLoader and AltAdLoader, chosen by name in the
 * constructor and used through their common type AdShower. The test object is every listener and
 * the error handler: callbacks append to events and errors or set signals, and the tests compare
 * these afterwards. A load needs signals first, so collect asks for signals for the placements and
 * load then requests one of them. idle runs the main looper after each call so that posted
 * callbacks arrive before the assertions, and admob.fill switches the stub to no fill.
 */
package com.unity3d.ads.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.adapter.alt.AltAdLoader;
import com.unity3d.ads.adapter.core.AdLoadListener;
import com.unity3d.ads.adapter.core.RewardedAdLoadListener;
import com.unity3d.ads.adapter.gms.GmsAdLoader;
import com.unity3d.ads.core.request.AdRequest;
import com.unity3d.ads.loader.AdLoader;
import com.unity3d.ads.scar.core.InterstitialAdListener;
import com.unity3d.ads.scar.core.RewardedAdListener;
import com.unity3d.ads.scar.core.signals.LoadListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs of the three entry classes, each test run once per loader; this test is the caller's
 * listener and error handler and records what it is told.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdLoadersTest implements ErrorHandler, LoadListener, InterstitialAdListener, RewardedAdListener, AdLoadListener, RewardedAdLoadListener {
    /**
     * The name "{0}" labels each run with its loader's name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> loaders() {
        return Arrays.asList(new Object[][]{{"AdLoader"}, {"GmsAdLoader"}, {"AltAdLoader"}});
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built but not created, since the tests only pass it to show.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final List<String> events = new ArrayList<>();
    private final List<AdError> errors = new ArrayList<>();
    private final AdShower ads;
    /**
     * The latest signals delivered; null until the first collect.
     */
    private String signals;

    public AdLoadersTest(String loader) {
        // Any name other than the first two falls through to AltAdLoader.
        ads = loader.equals("AdLoader") ? new AdLoader(this) : loader.equals("GmsAdLoader") ? new GmsAdLoader(this) : new AltAdLoader(this);
    }

    @Test
    public void signalsOfTwoPlacementsComeBackAsOneJsonObject() throws Exception {
        collect();
        // With no placements the signals come back as an empty string, not an empty JSON object.
        assertEquals("", signals);
        collect("p1", "p2");
        JSONObject json = new JSONObject(signals);
        assertEquals(2, json.length());
        assertFalse(json.isNull("p1") || json.isNull("p2"));
    }

    @Test
    public void loadedAdsAreRecordedAndShowThroughTheListener() {
        collect("i", "r");
        // Loads i as an interstitial and r as rewarded, so each kind of loaded ad is shown once
        // below.
        load("i", false);
        load("r", true);
        assertTrue(ads.adsByPlacement.keySet().containsAll(Arrays.asList("i", "r")));
        ads.show(activity, "interstitial", "i");
        idle();
        ads.show(activity, "rewarded", "r");
        idle();
        // There are two loads, then the interstitial's open and close, then the rewarded ad's
        // open, reward and close. The reward must come before the close.
        assertEquals(Arrays.asList("loaded", "loaded", "opened", "closed", "opened", "reward", "closed"), events);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void rewardedLoadWithoutFillReachesTheCallerAndRecordsNothing() {
        collect("r");
        // The property is set only around this load and cleared in finally, so later tests get the
        // default fill even if the load throws.
        System.setProperty("admob.fill", "false");
        try {
            load("r", true);
        } finally {
            System.clearProperty("admob.fill");
        }
        assertEquals(Arrays.asList("failed to load"), events);
        assertFalse(ads.adsByPlacement.containsKey("r"));
    }

    @Test
    public void placementWithoutSignalReportsMissingMetadata() {
        // x was never collected, so it has no signal. The load reports INTERNAL_LOAD_ERROR through
        // handleError instead of calling a listener.
        load("x", false);
        assertEquals(ErrorCategory.INTERNAL_LOAD_ERROR, errors.get(0).getErrorCategory());
        assertEquals("Missing queryInfoMetadata for ad x", errors.get(0).getDescription());
        assertFalse(ads.adsByPlacement.containsKey("x"));
    }

    @Test
    public void showOfUnknownPlacementReportsNoAd() {
        // A show without a load reaches the error handler as NO_AD_ERROR.
        ads.show(activity, "interstitial", "unknown");
        assertEquals(ErrorCategory.NO_AD_ERROR, errors.get(0).getErrorCategory());
    }

    private void collect(String... placements) {
        String[] formats = new String[placements.length];
        // Every placement asks for interstitial signals, including r, which is later loaded as
        // rewarded.
        Arrays.fill(formats, "interstitial");
        ads.load(context, placements, formats, this);
        idle();
    }

    private void load(String placement, boolean rewarded) {
        AdRequest request = new AdRequest(placement, "request-" + placement);
        // AdLoader has its own loadRewarded and loadInterstitial. The other two share an
        // overloaded load, and the cast of this picks the overload at compile time, since this
        // class implements both listener types.
        if (ads instanceof AdLoader && rewarded) {
            ((AdLoader) ads).loadRewarded(context, request, this);
        } else if (ads instanceof AdLoader) {
            ((AdLoader) ads).loadInterstitial(context, request, this);
        } else if (rewarded) {
            ((com.unity3d.ads.adapter.core.AdLoader) ads).load(context, request, (RewardedAdLoadListener) this);
        } else {
            ((com.unity3d.ads.adapter.core.AdLoader) ads).load(context, request, (AdLoadListener) this);
        }
        idle();
    }

    private static void idle() {
        // Runs every task that is due on the main looper.
        shadowOf(getMainLooper()).idle();
    }

    @Override public void handleError(AdError error) { errors.add(error); }
    @Override public void onSignalsCollected(String signals) { this.signals = signals; }
    @Override public void onAdLoaded() { events.add("loaded"); }
    /**
     * Records only the event name, so a test cannot tell a no-fill failure from an invalid
     * request.
     */
    @Override public void onAdFailedToLoad(int errorCode, String errorMessage) { events.add("failed to load"); }
    @Override public void onAdOpened() { events.add("opened"); }
    @Override public void onAdClicked() { events.add("clicked"); }
    @Override public void onAdLeftApplication() { events.add("left"); }
    @Override public void onAdClosed() { events.add("closed"); }
    @Override public void onUserEarnedReward() { events.add("reward"); }
    @Override public void onAdFailedToShow(int errorCode, String errorMessage) { events.add("failed to show"); }
}
