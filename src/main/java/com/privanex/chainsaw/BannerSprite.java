/*
 * A dark, translucent, full-width strip on the level select screen that offers a rewarded video.
 * It builds its icons and texts once, and setState then toggles which of them are visible;
 * LevelSelectScene and BannerRefreshTask pick the state. It also holds the loading-dot timer used
 * by AnimatedLoadingText and the two pulse modifiers that bounce the video icon. A press while
 * idle starts a rewarded-ad thread.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class BannerSprite extends Sprite {
	final LevelSelectScene scene;

	/**
	 * The states are 0, 1 and 2.
	 */
	public int stateIdle = 0;
	public int stateLoading = 1;
	public int stateLocked = 2;

	/**
	 * onAreaTouched reads this to decide whether a press starts an ad.
	 */
	private int state = stateLocked;

	/**
	 * Seconds since the last dot step and the number of dots shown (0 to 3); they are stored here
	 * but advanced by AnimatedLoadingText.
	 */
	float elapsed = 0;
	float dotCount = 0;

	/**
	 * Layout y restored by resetY after refreshBanners has moved the banner off screen.
	 */
	private float baseY = 0;

	private Sprite bannerIcon;
	AnimatedSprite videoIcon;
	private AnimatedSprite lockIcon;
	private AlignedText watchText, unlockText;
	AlignedText loadingText;

	ScaleModifier pulseIn, pulseOut;

	public BannerSprite(LevelSelectScene scene, float pX, float pY, float pWidth, float pHeight) {
		// The height is always 140, whatever pHeight is passed.
		super(pX, pY, pWidth, 140, scene.activity.squareRegion, scene.activity.vertexBufferManager);
		this.scene = scene;
		this.baseY = pY;

		setAlpha(0.6f);
		setColor(0, 0, 0);

		// Banner icon is right-aligned 20 px in from the edge; with pWidth 720, x = 720 − 134.37 −
		// 20 = 565.63.
		bannerIcon = new Sprite(pWidth - 134.36719f - 20, 21, 134.36719f, 98, scene.activity.bannerIconRegion, scene.activity.vertexBufferManager);
		attachChild(bannerIcon);
		videoIcon = new AnimatedSprite(20, 21, 98, 98, scene.activity.lockTiles, scene.activity.vertexBufferManager);
		attachChild(videoIcon);
		videoIcon.setCurrentTileIndex(1);
		// Lock icon is centered: 49 is half of its 98 px width. It shares the video icon's tile
		// set but uses frame 0 instead of 1.
		lockIcon = new AnimatedSprite(pWidth / 2f - 49, 21, 98, 98, scene.activity.lockTiles, scene.activity.vertexBufferManager);
		attachChild(lockIcon);
		lockIcon.setCurrentTileIndex(0);
		lockIcon.setVisible(false);

		watchText = new AlignedText(scene.activity, pWidth / 2f - 10, 10, scene.activity.getResources().getString(R.string.watch_a_short_video), scene.activity.font);
		// Scaled before setAlignedText so the center alignment uses the halved width.
		watchText.setScale(0.5f);
		watchText.setAlignedText(scene.activity.getResources().getString(R.string.watch_a_short_video), 1);
		attachChild(watchText);
		watchText.setZIndex(1);

		unlockText = new AlignedText(scene.activity, pWidth / 2f - 10, 68, scene.activity.getResources().getString(R.string.to_unlock_illusions), scene.activity.font);
		unlockText.setScale(0.5f);
		unlockText.setAlignedText(scene.activity.getResources().getString(R.string.to_unlock_illusions), 1);
		attachChild(unlockText);
		unlockText.setZIndex(1);

		// AnimatedLoadingText ignores the y passed here and uses 30.
		loadingText = new AnimatedLoadingText(this, pWidth / 2f, 30, scene.activity.getResources().getString(R.string.loading), scene.activity.font, scene);
		loadingText.setScale(0.6f);
		loadingText.setAlignedText(scene.activity.getResources().getString(R.string.loading), 1);
		attachChild(loadingText);
		loadingText.setZIndex(1);
		loadingText.setVisible(false);

		// Re-anchors the loading text so its scaled base string is centered on screen. Example:
		// screenWidth 720 and scaled width 200 give originX 260.
		loadingText.originX = MainActivity.screenWidth / 2f - loadingText.getWidthScaled() / 2f;
		loadingText.originY = 30;
		// The first call re-places the current text at its stored alignment (center). The second
		// switches to left alignment, which is the alignment AnimatedLoadingText uses, so appended
		// dots extend rightward without moving the word.
		loadingText.setAlignedText(loadingText.getText().toString(), loadingText.alignment);
		loadingText.setAlignedText(scene.activity.getResources().getString(R.string.loading), 0);

		pulseIn = new BannerPulseModifier(this, 0, 0, 0, scene);
		// Grow from 0.8 to 1 over 0.5 s; on finishing, BannerPulseModifier starts pulseOut.
		pulseIn.reset(0.5f, 0.8f, 1, 0.8f, 1);
		videoIcon.registerEntityModifier(pulseIn);
		pulseOut = new BannerPulseOutModifier(this, 0, 0, 0, scene);
	}

	/**
	 * Idle shows the video offer, loading shows only the loading text, and locked shows only the
	 * lock. Any other value is stored without changing visibility.
	 */
	public final void setState(int pState) {
		this.state = pState;
		if (state == stateIdle) {
			bannerIcon.setVisible(true);
			videoIcon.setVisible(true);
			watchText.setVisible(true);
			unlockText.setVisible(true);
			lockIcon.setVisible(false);
			loadingText.setVisible(false);
		} else if (state == stateLoading) {
			bannerIcon.setVisible(false);
			videoIcon.setVisible(false);
			watchText.setVisible(false);
			unlockText.setVisible(false);
			lockIcon.setVisible(false);
			loadingText.setVisible(true);
		} else if (state == stateLocked) {
			bannerIcon.setVisible(false);
			videoIcon.setVisible(false);
			watchText.setVisible(false);
			unlockText.setVisible(false);
			lockIcon.setVisible(true);
			loadingText.setVisible(false);
		}
	}

	public final void resetY() {
		// Returns to the y given at construction, undoing the parking at 10000 done in
		// refreshBanners.
		setY(baseY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The superclass result is ignored; returning true consumes every touch.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (pSceneTouchEvent.isActionDown()) {

			// Only the idle state starts a RewardedAdThread, while presses in other states only
			// log.
			if (state == stateIdle) {
				new RewardedAdThread(scene.activity).start();
			}

			GameUtils.log("Banner Down");
		}

		return true;
	}
}
