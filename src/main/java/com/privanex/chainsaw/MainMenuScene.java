/*
 * Lays out the main menu once, in draw order: a backdrop filling the screen, the title, the tool
 * picture and the promotion bar, then the tappable MenuIcon buttons and a small label.
 * MenuIcon.add attaches each icon and registers it as a touch area, and MenuIcon.run handles its
 * tap, so this class holds no behaviour of its own.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * The main menu ("startScene"): play, consent info, rate, social pages and the cross-promotion
 * icons. The top of the screen is left to the banners.
 */
public final class MainMenuScene extends Scene {
    final MainActivity activity;

    public MainMenuScene(MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(1.0f, 1.0f, 1.0f));

        // Attached first so it is drawn beneath everything added after it.
        attachChild(new Sprite(0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.menuBackdropRegion, activity.vertexBufferManager));
        attachChild(new Sprite(200, 75, 400, 90, activity.titleRegion, activity.vertexBufferManager));
        attachChild(new Sprite(40, 190, 180, 180, activity.menuSawRegion, activity.vertexBufferManager));
        attachChild(new Sprite(420, 396, 370, 76, activity.promoBarRegion, activity.vertexBufferManager));

        // Only LINK icons carry a target. PLAY and INFO pass null because run never reads link for
        // them.
        MenuIcon.add(this, activity, MenuIcon.PLAY, null, 280, 200, 240, 100, activity.playButtonRegion);
        MenuIcon.add(this, activity, MenuIcon.INFO, null, 10, 10, 60, 60, activity.infoRegion);
        MenuIcon.add(this, activity, MenuIcon.LINK, "market://details?id=com.example.chainsaw", 150, 410, 60, 60, activity.rateRegion);
        MenuIcon.add(this, activity, MenuIcon.LINK, "https://www.facebook.com/", 10, 410, 60, 60, activity.facebookLogoRegion);
        MenuIcon.add(this, activity, MenuIcon.LINK, "https://www.instagram.com/", 80, 410, 60, 60, activity.instaRegion);
        // The four promo icons start at x 440 and sit 90 apart, at 440, 530, 620 and 710.
        MenuIcon.addPromoIcons(this, activity, 440, 404);

        AlignedText moreGames = new AlignedText(activity, 605, 350, "More games", activity.font);
        moreGames.setScale(0.3f);
        // Set again through setAlignedText with argument 1, the same call LoadingScene.prepare
        // makes.
        moreGames.setAlignedText("More games", 1);
        moreGames.setColor(0, 0, 0);
        attachChild(moreGames);
    }
}
