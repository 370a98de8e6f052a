/*
 * Background thread whose only job is to post an AdRefreshTask to the UI thread, where the
 * download task is started.
 */
package com.privanex.chainsaw;

final class AdRefreshThread extends Thread {
	final AdBannerManager banner;
	
	AdRefreshThread(final AdBannerManager banner) {
		super();
		
		this.banner = banner;
	}
	
	@Override
	public final void run() {
		try {
			 banner.activity.runOnUiThread(new AdRefreshTask(this));
			 Thread.sleep(10);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
