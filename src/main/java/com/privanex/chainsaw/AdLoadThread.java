package com.privanex.chainsaw;

final class AdLoadThread extends Thread {
	private AdBannerManager banner;

	// конструктор
	AdLoadThread(final AdBannerManager banner) {
		super();
		
		this.banner = banner;
	}
	
	@Override
	public final void run() {
		// проверяем наличие интернет-соединения
		if (banner.activity.isNetworkAvailable()) {
			// Without a network the thread ends and nothing is loaded.
			try {
				// в локальном режиме сразу выбираем баннер из имеющегося списка
				if (banner.localMode) {
					banner.pickPackage();
					// Local mode picks from the existing list and skips the remote request.
					return;
				}
				new AdLoadTask(banner).execute(new String[]{banner.adBaseUrl});
			} catch (final Exception e) {
			}
		}
	}
}
