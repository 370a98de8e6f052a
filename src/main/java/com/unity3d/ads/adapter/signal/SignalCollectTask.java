package com.unity3d.ads.adapter.signal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.unity3d.ads.gma.core.signal.SignalCollectionListener;

/**
 * Task class which builds a JSON object from the registered signals and passes it to the
 * listener, or an empty string when there are none.
 */
final class SignalCollectTask implements Runnable {
    private SignalCollector collector;
    private SignalCollectionListener listener;

    public SignalCollectTask(SignalCollector collector, SignalCollectionListener listener) {
        this.collector = collector;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A fresh map on every run, so the output holds only the signals registered at this
        // moment.
        SignalCollector.signalMap = new HashMap();

        // Reads the static registry on SignalCollector rather than the collector field.
        Iterator iterator = SignalCollector.signalRegistry.getSignals().entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            SignalToken token = (SignalToken) entry.getValue();
            // Each signal key maps to its ad signal.
            SignalCollector.signalMap.put(entry.getKey(), token.getAdSignal());
        }

        if (SignalCollector.signalMap.size() > 0) {
            JSONObject json = new JSONObject(SignalCollector.signalMap);
            listener.onSignalsCollected(json.toString());
        } else {
            // No signals gives an empty string rather than "{}".
            listener.onSignalsCollected("");
        }
    }
}
