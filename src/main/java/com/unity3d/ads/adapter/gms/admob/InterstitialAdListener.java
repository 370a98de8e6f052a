/*
 * Relays GMA interstitial events to the holder's AdLoadListener; only the loaded event also
 * completes the pending RequestCallback.
 */
package com.unity3d.ads.adapter.gms.admob;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

    private InterstitialCallbackHolder holder;

    InterstitialAdListener(InterstitialCallbackHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded() {
        holder.handler.onAdLoaded();

        // The callback stays null until InterstitialAdLoader.loadAd sets it; when present it
        // records the loader, after the handler has been told.
        if (holder.callback != null) {
            holder.callback.onComplete();
        }
    }

    @Override
    public final void onAdOpened() {
        holder.handler.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
        holder.handler.onAdClicked();
    }

    @Override
    public final void onAdLeftApplication() {
        holder.handler.onAdLeftApplication();
    }

    @Override
    public final void onAdClosed() {
        holder.handler.onAdClosed();
    }
}
