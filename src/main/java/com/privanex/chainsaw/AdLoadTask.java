/*
 * Downloads a text list off the UI thread and gives it to an AdBannerManager. doInBackground reads
 * the URL passed as the first execute argument. onPostExecute, back on the UI thread, stores the
 * list in banner.packages and calls pickPackage.
 */
package com.privanex.chainsaw;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads the list of promoted packages, one id a line, from the banner server, then picks one.
 */
final class AdLoadTask extends AsyncTask {
	private AdBannerManager banner;

	AdLoadTask(final AdBannerManager banner) {
		super();

		this.banner = banner;
	}

	@Override
	protected final Object doInBackground(final Object[] params) {
		// Runs off the UI thread. Returns null if the list cannot be read.
		try {
			final BufferedReader reader = new BufferedReader(new InputStreamReader(new URL((String) params[0]).openStream()));
			final ArrayList list = new ArrayList();
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Blank lines are dropped, and entries are stored trimmed.
				if (line.trim().length() > 0) {
					list.add(line.trim());
				}
			}
			reader.close();
			return list;
		} catch (final Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(final Object result) {
		// On a failed read the manager keeps its previous packages, and no pick happens.
		if (result != null) {
			banner.packages = (ArrayList) result;
			banner.pickPackage();
		}
	}
}
