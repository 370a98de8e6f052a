/*
 * Runs on the UI thread for one banner index and puts that banner into idle, offering a video, or
 * into loading.
 */
package com.privanex.chainsaw;

final class BannerRefreshTask implements Runnable {
	private BannerRefreshThread thread;

	BannerRefreshTask(BannerRefreshThread pThread) {
		this.thread = pThread;
	}

	public final void run() {
		// Idle needs both a reward ready and an expired wait; BannerTimerHandler counts the wait
		// down and clamps it to −1 once it has expired.
		if (thread.scene.activity.isRewardAvailable() && thread.scene.activity.videoOfferWaitLeft <= 0) {
			thread.scene.banners[thread.bannerIndex].setState(thread.scene.banners[thread.bannerIndex].stateIdle);
		} else {
			thread.scene.banners[thread.bannerIndex].setState(thread.scene.banners[thread.bannerIndex].stateLoading);
		}
	}
}
