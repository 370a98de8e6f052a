/*
 * Background thread that posts a BannerRefreshTask for its banner index to the activity's UI
 * thread, then sleeps 10 ms. The task reads the scene and bannerIndex fields, so they are final
 * and package-visible.
 */
package com.privanex.chainsaw;

final class BannerRefreshThread extends Thread {
	final LevelSelectScene scene;
	final int bannerIndex;

	BannerRefreshThread(LevelSelectScene scene, int pBannerIndex) {
		super();
		this.scene = scene;
		this.bannerIndex = pBannerIndex;
	}

	public final void run() {
		try {
			scene.activity.runOnUiThread(new BannerRefreshTask(this));
			Thread.sleep(10);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
}
