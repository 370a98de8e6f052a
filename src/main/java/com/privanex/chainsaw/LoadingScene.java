/*
 * Builds a white screen with the localized loading string near the centre, scaled to 0.6 and drawn
 * in black. prepare sets the text again through setAlignedText and can be called each time the
 * scene is shown again.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

/**
 * The loading screen ("loadingInGameScene") shown between a menu and a level.
 */
public final class LoadingScene extends Scene {
    final MainActivity activity;
    private AlignedText loadingText;

    public LoadingScene(MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        String text = activity.getResources().getString(R.string.loading);
        loadingText = new AlignedText(activity, MainActivity.screenWidth / 2f, MainActivity.screenHeight / 2f - 30, text, activity.font);
        loadingText.setScale(0.6f);
        loadingText.setColor(0, 0, 0);
        attachChild(loadingText);
        // Called here as well, so the first showing already has its text set the same way as later
        // ones.
        prepare();
    }

    /**
     * Puts the loading text back, centred, before the scene is shown.
     */
    public final void prepare() {
        loadingText.setAlignedText(activity.getResources().getString(R.string.loading), 1);
    }
}
