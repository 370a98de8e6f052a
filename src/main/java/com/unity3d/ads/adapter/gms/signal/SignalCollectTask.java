/*
 * Gathers all stored placement signals into one JSON string for a SignalCallback. It reads the
 * registry through SignalCollector's static signalRegistry at run time, so placements stored after
 * the task was built are included.
 */
package com.unity3d.ads.adapter.gms.signal;

import com.unity3d.ads.adapter.core.signal.SignalCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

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

        // Each placement id becomes a key, with its signal as the value
        for (Map.Entry<String, SignalId> entry : SignalCollector.signalRegistry.getEntries().entrySet()) {
            signals.put(entry.getKey(), entry.getValue().getSignal());
        }

        // Example: entries video→abc and banner→xyz give {"video":"abc","banner":"xyz"}, in
        // HashMap order; an empty registry yields an empty string rather than {}.
        if (signals.size() > 0) {
            JSONObject signalObject = new JSONObject(signals);

            callback.onSignalsCollected(signalObject.toString());

        } else {
            callback.onSignalsCollected("");
        }
    }
}
