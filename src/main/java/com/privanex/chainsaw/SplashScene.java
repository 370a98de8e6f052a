/*
 * Splash scene: a white background under one SplashSprite of screenWidth by screenHeight showing
 * the logo region. refresh posts run to the UI thread, where the first run creates the banner view
 * and interstitial, guarded by adsCreated, and every run starts a RemoteConfigThread.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

/**
 * The splash scene with the logo, shown until the menu or the consent dialog takes over.
 */
public final class SplashScene extends Scene implements Runnable {
    private MainActivity activity;
    private boolean adsCreated = false;

    public SplashScene(MainActivity activity) {
        super();
        this.activity = activity;
        // Background takes red, green and blue from 0 to 1, so 1, 1, 1 is white.
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        attachChild(new SplashSprite(this, 0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.logoRegion, activity.getVertexBufferObjectManager()));
    }

    /**
     * Called once the consent is known; the work is posted to the UI thread, since it adds views.
     */
    public final void refresh() {
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        // The ad objects are made once; later refreshes only apply new requests to them.
        if (!adsCreated) {
            adsCreated = true;
            activity.createBannerAdView();
            activity.createInterstitialAd();
        }
        new RemoteConfigThread(activity).start();
    }
}
