/*
 * Builds the white pause menu once, in the constructor. Each button is an AlignedText subclass
 * given this scene and the activity, placed at half the screen width, coloured, attached, skewed
 * about its centre, lifted to zIndex 10 and registered so taps reach it. showContinueScene later
 * switches the engine to the activity's pauseScene and records the scene name with it.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

/**
 * Pause menu with two touchable buttons: CONTINUE at 3/10 of the screen height and MENU, drawn at
 * half scale, at 6/10. Both skew about their own centre.
 */
public final class PauseScene extends Scene {
    final MainActivity activity;
    private float marginX = 10.0f;
    private float marginY = 10.0f;
    private AlignedText continueButton;
    private AlignedText menuButton;

    public PauseScene(MainActivity parent) {
        this.activity = parent;
        setBackground(new Background(1.0f, 1.0f, 1.0f));

        // The y is 3/10 of screenHeight: with a height of 480 that is 144, and MENU below at 6/10
        // is 288.
        this.continueButton = new ContinueButton(this, MainActivity.screenWidth / 2.0f, (MainActivity.screenHeight * 3) / 10.0f, "CONTINUE", parent.font, parent);
        this.continueButton.setAlignedText("CONTINUE", 1);
        this.continueButton.setColor(MainActivity.hexToFloat("31"), MainActivity.hexToFloat("e1"), MainActivity.hexToFloat("84"));
        attachChild(this.continueButton);
        // Set after setAlignedText, so getWidth and getHeight measure the final text.
        this.continueButton.setSkewCenter(this.continueButton.getWidth() / 2.0f, this.continueButton.getHeight() / 2.0f);
        this.continueButton.setZIndex(10);
        registerTouchArea(this.continueButton);

        this.menuButton = new MenuButton(this, MainActivity.screenWidth / 2.0f, (MainActivity.screenHeight * 6) / 10.0f, "MENU", parent.font, parent);
        this.menuButton.setAlignedText("MENU", 1);
        this.menuButton.setColor(MainActivity.hexToFloat("e8"), MainActivity.hexToFloat("a7"), MainActivity.hexToFloat("53"));
        attachChild(this.menuButton);
        // getWidth ignores scale, so the skew centre below stays the unscaled midpoint.
        this.menuButton.setScale(0.5f);
        this.menuButton.setSkewCenter(this.menuButton.getWidth() / 2.0f, this.menuButton.getHeight() / 2.0f);
        this.menuButton.setZIndex(10);
        registerTouchArea(this.menuButton);
    }

    /**
     * currentSceneName is updated together with the engine scene; the two must stay in step.
     */
    public final void showContinueScene() {
        this.activity.currentSceneName = "continueScene";
        this.activity.mEngine.setScene(this.activity.pauseScene);
    }
}
