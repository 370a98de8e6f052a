/*
 * Keeps loaded ads by placement ID and shows them on request, while passing signal loading to a
 * collector that a subclass supplies. Load callbacks put each ad into adsByPlacement when it
 * finishes loading. show() then looks up the ad for the placement and records it as currentAd. It
 * then posts a ShowAdTask to the main looper, or reports an error if no ad is stored.
 */
package com.unity3d.ads.core;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.scar.core.signals.AdLoaderBase;
import com.unity3d.ads.scar.core.signals.LoadListener;
import com.unity3d.ads.scar.core.request.Ad;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdShower implements AdController
{
    protected ErrorHandler errorHandler;
    /**
     * ConcurrentHashMap rejects null keys, so a null placement ID throws in both get and put.
     */
    public Map adsByPlacement;
    /**
     * Never set here; a subclass must assign it before load() is called.
     */
    protected AdLoaderBase signalCollector;
    protected Ad currentAd;

    public AdShower(ErrorHandler errorHandler) {
        adsByPlacement = new ConcurrentHashMap();
        this.errorHandler = errorHandler;
    }

    @Override
    public final void load(Context context, String[] signalIds, String[] adFormats, LoadListener loadListener) {
        signalCollector.load(context, signalIds, adFormats, loadListener);
    }

    @Override
    public final void show(Activity activity, String adFormat, String placementId) {
        Ad ad = (Ad)adsByPlacement.get(placementId);
        // Nothing is posted in this case; the NO_AD_ERROR arguments are placementId, adFormat,
        // then the message.
        if(ad == null) {
            String error = "Could not find ad for placement '" + placementId + "'.";
            errorHandler.handleError(new GmaError(ErrorCategory.NO_AD_ERROR, error, new Object[]{placementId, adFormat, error}));
            return;
        }
        // ShowAdTask takes currentAd when it is made, so this must be set first.
        currentAd = ad;
        MainThreadPoster.runOnMainThread(new ShowAdTask(this, activity), 0L);
    }
}
