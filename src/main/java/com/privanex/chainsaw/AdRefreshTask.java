/*
 * Runs on the UI thread, posted there by AdRefreshThread. If the network is available, it starts
 * AdImageDownloadTask with the current file name and package.
 */
package com.privanex.chainsaw;

final class AdRefreshTask implements Runnable {

	private AdRefreshThread thread;
	
	AdRefreshTask(AdRefreshThread thread) {
		this.thread = thread;
	}
	
	@Override
	public final void run() {
		// проверяем наличие интернет-соединения и запускаем скачивание баннера
		if (thread.banner.activity.isNetworkAvailable()) {
			try {
		    	// A null file name skips the download and leaves the current banner in place.
		    	if (thread.banner.bannerFileName != null) {
		    		new AdImageDownloadTask(thread.banner).execute(new String[]{thread.banner.bannerFileName, thread.banner.selectedPackage});
		        }
			} catch (final Exception e) {
			}
		}
	}
}
