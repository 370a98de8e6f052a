package com.unity3d.ads.adapter.loader.signal;

/**
 * The value is set only in the constructor and has no setter, so it never changes.
 */
public final class SignalId {

    private String signal;

    public SignalId(String signal) {
        this.signal = signal;
    }

    public final String getSignal() {
        return signal;
    }
}
