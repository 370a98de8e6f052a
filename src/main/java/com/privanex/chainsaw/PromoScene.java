/*
 * Fills a dark scene on demand. load() adds the promo icons, a half-scale "Exit?" label and yes
 * and no icons, setting loading during the work and loaded after it. show() and showOnExit() then
 * swap the engine to this scene with the exit controls hidden or shown. Both call setExitVisible,
 * which dereferences fields that load() creates, so load() must come first.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

/**
 * The game's own full-screen promotion: the cross-promotion icons, shown as the last interstitial
 * and, with an exit question and yes/no, as the exit ad ("promoScene").
 */
public final class PromoScene extends Scene {
    final MainActivity activity;
    /**
     * Read by RemoteConfigFetchListener, which calls load() only when neither is set, so the icons
     * are added once.
     */
    boolean loaded = false, loading = false;
    private AlignedText exitText;
    private MenuIcon yesButton, noButton;

    public PromoScene(MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(0.15f, 0.15f, 0.2f));
    }

    final boolean isLoading() {
        return loading;
    }

    final boolean isLoaded() {
        return loaded;
    }

    final void load() {
        loading = true;
        MenuIcon.addPromoIcons(this, activity, 265, 150);
        exitText = new AlignedText(activity, MainActivity.screenWidth / 2f, 250, "Exit?", activity.font);
        exitText.setScale(0.5f);
        exitText.setAlignedText("Exit?", 1);
        attachChild(exitText);
        // Yes sits at x 290 and no at x 430, each 80 × 80 on the same row at y 360.
        yesButton = MenuIcon.add(this, activity, MenuIcon.EXIT, null, 290, 360, 80, 80, activity.yesRegion);
        noButton = MenuIcon.add(this, activity, MenuIcon.MENU, null, 430, 360, 80, 80, activity.noRegion);
        loading = false;
        loaded = true;
    }

    /**
     * As an interstitial: the scene stays until the loading thread moves on.
     */
    final void show() {
        setExitVisible(false);
        activity.mEngine.setScene(this);
    }

    final void showOnExit() {
        setExitVisible(true);
        activity.mEngine.setScene(this);
        activity.currentSceneName = "promoScene";
    }

    private void setExitVisible(boolean visible) {
        exitText.setVisible(visible);
        yesButton.setVisible(visible);
        noButton.setVisible(visible);
    }
}
