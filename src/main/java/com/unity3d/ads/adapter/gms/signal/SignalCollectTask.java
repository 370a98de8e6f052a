package com.unity3d.ads.adapter.gms.signal;

import com.unity3d.ads.adapter.core.signal.SignalCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the static SignalCollector.signalRegistry, not the collector passed to the constructor.
 */
final class SignalCollectTask implements Runnable {

    private SignalCallback callback;
    private SignalCollector collector;

    public SignalCollectTask(SignalCollector collector, SignalCallback callback) {
        this.collector = collector;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Map<String, String> signals = new HashMap<>();

        // Each known signal becomes a key; the values are left empty
        for (Map.Entry<String, SignalId> entry : SignalCollector.signalRegistry.getEntries().entrySet()) {
            // Keys are the signal strings, so two registry entries with the same signal, such as
            // "p1"→"s" and "p2"→"s", give one key.
            signals.put(entry.getValue().getSignal(), null);
        }

        // An empty registry yields an empty string rather than "{}".
        if (signals.size() > 0) {
            JSONObject signalObject = new JSONObject(signals);

            callback.onSignalsCollected(signalObject.toString());

        } else {
            callback.onSignalsCollected("");
        }
    }
}
