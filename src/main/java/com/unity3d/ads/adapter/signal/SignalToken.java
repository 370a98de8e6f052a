package com.unity3d.ads.adapter.signal;

/**
 * Token object for a gathered signal.
 * <p>
 * In this adapter, we only care about the ad signal.
 */
public final class SignalToken {
    private String adSignal;

    /**
     * The value is kept as given and becomes a JSON key in SignalCollectTask.
     */
    public SignalToken(String adSignal) {
        this.adSignal = adSignal;
    }

    /**
     * Gets the ad signal string.
     */
    public final String getAdSignal() {
        return adSignal;
    }
}
