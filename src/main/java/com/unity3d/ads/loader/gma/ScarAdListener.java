/*
 * SDK interstitial listener that forwards each event to the holder's caller listener. On a
 * successful load it also runs the request callback.
 */
package com.unity3d.ads.loader.gma;

import com.google.android.gms.ads.AdListener;

final class ScarAdListener extends AdListener
{
    private AdCallbackHolder holder;

    ScarAdListener(AdCallbackHolder adCallbackHolder) {
        holder = adCallbackHolder;
    }

    @Override
    public final void onAdLoaded() {
        // The caller hears of the load first; the ad is put into adsByPlacement only after
        // onAdLoaded returns.
        holder.loadListener.onAdLoaded();
        if(holder.requestCallback != null)
        {
            holder.requestCallback.onLoaded();
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Failure goes only to the caller's listener; the request callback is not run, so nothing
        // is stored for the placement.
        holder.loadListener.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
    }

    @Override
    public final void onAdOpened() {
        holder.loadListener.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
        holder.loadListener.onAdClicked();
    }

    @Override
    public final void onAdLeftApplication() {
        holder.loadListener.onAdLeftApplication();
    }

    @Override
    public final void onAdClosed() {
        holder.loadListener.onAdClosed();
    }
}
