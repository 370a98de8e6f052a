/*
 * Tappable menu sprites that each carry one action code and, for links, a target. add builds an
 * icon, attaches it and registers it as a touch area, and addPromoIcons places four link icons in
 * a row. A press on a visible icon posts the icon to the UI thread, where run acts on its code: go
 * to level select through the interstitial check, show the consent dialog, finish the activity,
 * return to the main menu with banners, or open the link.
 */
package com.privanex.chainsaw;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A button of the main menu or the promotion scene; a tap posts its action to the UI thread.
 */
final class MenuIcon extends Sprite implements Runnable {
    /**
     * Any code other than the first four falls to the final else and is handled as LINK.
     */
    static final int PLAY = 0, INFO = 1, EXIT = 2, MENU = 3, LINK = 4;
    private MainActivity activity;
    private int action;
    private String link;

    MenuIcon(MainActivity activity, int action, String link, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, activity.vertexBufferManager);
        this.activity = activity;
        this.action = action;
        this.link = link;
    }

    static MenuIcon add(Scene scene, MainActivity activity, int action, String link, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion) {
        MenuIcon icon = new MenuIcon(activity, action, link, pX, pY, pWidth, pHeight, pTextureRegion);
        scene.attachChild(icon);
        scene.registerTouchArea(icon);
        return icon;
    }

    /**
     * The four cross-promotion icons (airhorn, magic wand, roulette, whistle) in a row.
     */
    static void addPromoIcons(Scene scene, MainActivity activity, float pX, float pY) {
        add(scene, activity, LINK, "market://details?id=com.example.airhorn", pX, pY, 60, 60, activity.airhornRegion);
        add(scene, activity, LINK, "market://details?id=com.example.magicwand", pX + 90, pY, 60, 60, activity.magicWandRegion);
        add(scene, activity, LINK, "market://details?id=com.example.russianroulette", pX + 180, pY, 60, 60, activity.russianRouletteRegion);
        add(scene, activity, LINK, "market://details?id=com.example.whistle", pX + 270, pY, 60, 60, activity.whistleRegion);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // A hidden button lets the touch pass.
        if (!isVisible()) {
            return false;
        }
        // Only the down edge acts, so a drag or release over the icon does not fire it again.
        if (pSceneTouchEvent.isActionDown()) {
            // Dialogs, scene switches and activity starts are done on the Android UI thread rather
            // than in the engine's touch callback.
            activity.runOnUiThread(this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (action == PLAY) {
            // Level select comes up through showNextScene, after an interstitial when one is due.
            activity.nextSceneName = "optionsScene";
            activity.showAdIfDue();
        } else if (action == INFO) {
            activity.showConsentDialog();
        } else if (action == EXIT) {
            activity.finish();
        } else if (action == MENU) {
            activity.mEngine.setScene(activity.mainMenuScene);
            // The name is kept in step with the scene just set, so other activity code sees the
            // menu as current.
            activity.currentSceneName = "startScene";
            activity.showBanners();
        } else {
            // If no installed app can open the link, startActivity throws. The exception is
            // caught, so the tap does nothing.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
            }
        }
    }
}
