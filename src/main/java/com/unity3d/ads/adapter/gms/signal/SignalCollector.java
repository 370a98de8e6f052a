/*
 * Collects ad signals for a batch of placements. load starts one QueryInfo generation per
 * placement, each with a SignalInfoCallback that shares one DeferredTask, and then gives that task
 * a SignalCollectTask that reports to the LoadListener.
 */
package com.unity3d.ads.adapter.gms.signal;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.ads.core.DeferredTask;
import com.unity3d.ads.scar.core.signals.AdLoaderBase;
import com.unity3d.ads.scar.core.signals.LoadListener;

/**
 * Generates a query for each placement and, once all are stored, reports the signals.
 */
public final class SignalCollector implements AdLoaderBase {

    /**
     * Static, so each new SignalCollector replaces the registry for every instance.
     */
    static SignalRegistry signalRegistry;

    public SignalCollector(SignalRegistry registry) {
        signalRegistry = registry;
    }

    @Override
    public final void load(Context context, String[] signalIds, String[] adFormats, LoadListener loadListener) {
        DeferredTask task = new DeferredTask();
        // signalIds and adFormats are read by the same index, so adFormats needs at least as many
        // entries. With no signalIds, runOrDefer is reached with no pause call.
        for (int i = 0; i < signalIds.length; i++) {
            task.pause();
            QueryInfo.generate(context, adFormats[i], new SignalInfoCallback(signalIds[i], task));
        }
        task.runOrDefer(new SignalCollectTask(this, loadListener));
    }
}
