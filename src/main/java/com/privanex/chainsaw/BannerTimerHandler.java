/*
 * Update handler registered by LevelSelectScene. Each frame it counts down both the scene's banner
 * timer and the activity's video-offer wait, and it refreshes all banners once every
 * bannerInterval seconds.
 */
package com.privanex.chainsaw;

import org.andengine.engine.handler.IUpdateHandler;

final class BannerTimerHandler implements IUpdateHandler {

	private LevelSelectScene scene;
	private MainActivity activity;

	BannerTimerHandler(LevelSelectScene scene, MainActivity activity) {
		this.scene = scene;
		this.activity = activity;
	}

	public final void onUpdate(float dt) {
		scene.bannerTimer -= dt;
		scene.activity.videoOfferWaitLeft -= dt;

		if (scene.bannerTimer <= 0) {
			// Reset to the interval, not added to it, so overshoot is dropped; with interval 1,
			// refreshes come about once a second.
			scene.bannerTimer = scene.bannerInterval;

			if (scene.activity.videoOfferWaitLeft < 0) {
				// Bounds the expired wait only at refresh time; between refreshes it can drop
				// below −1 by up to one interval.
				scene.activity.videoOfferWaitLeft = -1f;
			}

			scene.refreshBanners();
		}
	}

	public void reset() {
	}

}
