/*
 * Shows a home-screen ad banner on its own HUD and cycles it through a list of package names. The
 * constructor builds a touchable placeholder sprite, an "Ad" label and a dark corner square.
 * startBanner runs the loader once, and each tap runs it again. The loader chain picks a random
 * package, and AdRefreshThread and AdRefreshTask then start AdImageDownloadTask, which writes into
 * this object's package-private fields: it swaps bannerSprite, sets linkPackage and resets
 * shownLogged. showBanner and hideBanner attach the HUD to the camera or detach it, and
 * openMarketLink opens whatever linkPackage holds when tapped.
 */
package com.privanex.chainsaw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;

import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public final class AdBannerManager {
	final MainActivity activity;
	/**
	 * Starts as the app's own packageId and is replaced only after a banner image has loaded. If
	 * the value does not start with "com.", openMarketLink parses it as a URI.
	 */
	String linkPackage; // пакет, открываемый по нажатию на баннер
	/**
	 * Passed to the download task, which builds the image URL as adBaseUrl + bannerFileName +
	 * ".png".
	 */
	String bannerFileName; // имя файла текущего баннера (без расширения)
	String selectedPackage; // имя пакета баннера
	/**
	 * Set to true by AdImageDownloadTask after a successful load.
	 */
	boolean loaded;
	
	Bitmap adBitmap = null;
	String adUrl;
	InputStream adStream;
	PixelBitmapSource adBitmapSource; // для текстуры баннера
	BitmapTextureAtlas bannerAtlas;
	TextureRegion bannerRegion;

	/**
	 * Read from the "banner.url" system property, with a built-in default when it is not set.
	 */
	String adBaseUrl;
	/**
	 * When true, AdLoadThread calls pickPackage directly on its own thread instead of running
	 * AdLoadTask.
	 */
	boolean localMode;
    /**
     * Raw list of package-name strings; pickPackage casts each drawn element to String.
     */
    protected ArrayList packages; // для индивидуальной очереди приложений
	float bannerWidth;
	float bannerHeight;
	/**
	 * Guards startBanner so that the loader starts from it only once.
	 */
	private boolean started;
	/**
	 * Makes sure the "showed" event is sent once per loaded banner; the download task clears it
	 * for each new image.
	 */
	boolean shownLogged;
	/**
	 * Tracks whether this HUD is currently set on the camera, so show and hide do not set it
	 * again.
	 */
	private boolean visible;
	
	HUD hud;
	Sprite bannerSprite;
	private AlignedText adLabel;
	private Sprite cornerIcon;
	
	public AdBannerManager(final MainActivity activity) {
		super();
		
		this.activity = activity;
		linkPackage = this.activity.packageId;
		bannerFileName = "";
		selectedPackage = "";
		loaded = false;
		adBitmap = null;
		adBaseUrl = System.getProperty("banner.url", "https://banners.example/ads-banner/");
		
		localMode = false;
		
		packages = new ArrayList();
		
		// The default 480x60 size applies in portrait; landscape widens the banner to 615 while
		// the height stays 60.
		bannerWidth = 480.0f;
	    bannerHeight = 60.0f;
	    started = false;
	    shownLogged = false;
	    visible = false;
	    
	    hud = new HUD();
	    // ориентация экрана
        if (activity.activityContext.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            bannerWidth = 615.0f;
        }
        
	    // создание спрайта баннера
	    bannerSprite = new AdBannerSprite(this, activity.screenWidth / 2.0f - bannerWidth / 2, 0.0f, bannerWidth, bannerHeight, activity.squareRegion, activity.vertexBufferManager, activity);
	    hud.attachChild(bannerSprite);
	    // The banner sits at z 21, below the corner square at 22 and the label at 23; the order
	    // takes effect only after sortChildren.
	    bannerSprite.setZIndex(21);
        // Registering the sprite as a touch area is what routes taps to
        // AdBannerSprite.onAreaTouched.
        hud.registerTouchArea(bannerSprite);
        
        // Right-aligned near the banner's right edge. Example: screenWidth 800 and width 480 give
        // 400 + 240 - 9 = 631.
        adLabel = new AlignedText(activity, activity.screenWidth / 2.0f + bannerWidth / 2 - 9.0f, -52.0f, "Ad", activity.font);
        adLabel.setAlignedText("Ad", 1);
        adLabel.setScale(0.135f);
        adLabel.setColor(MainActivity.hexToFloat("ff"), MainActivity.hexToFloat("ff"), MainActivity.hexToFloat("ff"));
        adLabel.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        adLabel.setAlpha(0.75f);
        hud.attachChild(adLabel);
        adLabel.setZIndex(23);
        
        // The 18x18 square sits flush with the banner's top-right corner: x = screenWidth/2 +
        // bannerWidth/2 - 18, or 622 for an 800-wide screen.
        cornerIcon = new Sprite(activity.screenWidth / 2.0f + bannerWidth / 2 - 18.0f, 0.0f, 18.0f, 18.0f, activity.squareRegion, activity.vertexBufferManager);
        cornerIcon.setColor(MainActivity.hexToFloat("00"), MainActivity.hexToFloat("00"), MainActivity.hexToFloat("00"));
        cornerIcon.setAlpha(0.3f);
        hud.attachChild(cornerIcon);
        cornerIcon.setZIndex(22);
        
        // Without this call the z-index values set above would not change the draw order.
        hud.sortChildren();
	}
	
	/**
	 * Any exception thrown while starting AdLoadThread is swallowed, so a failed start leaves the
	 * current banner in place.
	 */
	private void startLoader() {
    	try {
    		new AdLoadThread(this).start();
    	} catch (final Exception e) {
    	}
    }
	
	// выбор случайного баннера (кроме текущего приложения)
	public final void pickPackage() {
    	// Draws again whenever the pick equals this app's own package, so the app never advertises
    	// itself.
    	do {
	    	if (packages != null) {
	    		try {
	    			// Picks an index in [0, size). For an empty list, nextInt(0) throws
	    			// IllegalArgumentException, and the catch falls back to a fixed package.
	    			selectedPackage = (String) packages.get(this.activity.random.nextInt(packages.size()));
	    		} catch (final Exception e) {
					selectedPackage = "com.privanex.illusion";
				}
	    		
				// Landscape uses the "_hor" file. Other orientations keep the previous
				// bannerFileName.
				final int mScreenOrientation = activity.activityContext.getResources().getConfiguration().orientation;
				if (mScreenOrientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
					bannerFileName = selectedPackage;
		        } else if (mScreenOrientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
		        	// Example: package "a.b" gives the file "a.b_hor", fetched as adBaseUrl +
		        	// "a.b_hor.png".
		        	bannerFileName = selectedPackage + "_hor";
		        }
	    	}
    	} while (selectedPackage.equals("com.privanex.chainsaw"));
		
		// The image is not fetched here; AdRefreshThread posts AdRefreshTask to the UI thread,
		// which starts the download with bannerFileName and selectedPackage.
		new AdRefreshThread(this).start();
	}
	
	public final void showBanner() {
		try {
			if (!visible) {
				visible = true;
				activity.camera.setHUD(hud);
			}
		} catch (final Exception e) {
		}
		
		// Logs against linkPackage, which still names the app itself until the first image has
		// loaded.
		if (!shownLogged) {
			shownLogged = true;
			activity.trackEvent("Home ad banner showed", linkPackage);
		}
	}
	
	public final void hideBanner() {
		try {
			if (visible) {
				visible = false;
				// Passing null removes the banner HUD from the camera completely.
				activity.camera.setHUD(null);
			}
		} catch (final Exception e) {
		}
	}
	
	public final void startBanner() {
		// Only the first call clears activity.houseBannerPending and starts the loader; later
		// calls do nothing.
		if (!started) {
			activity.houseBannerPending = false;
			started = true;
			startLoader();
		}
	}
	
	public final void openMarketLink() {
    	// Values starting with "com." are treated as store package IDs; anything else is opened as
    	// a plain URI.
    	if (linkPackage.startsWith("com.")) {
			try {
				final Uri uri = Uri.parse("market://details?id=" + linkPackage + "&referrer=utm_source%3Dapps%26utm_term%3Dchainsaw%26utm_campaign%3Dhome_banner");
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// queryIntentActivities confirms some activity can handle the store URI before
				// startActivity. The click is tracked only when that activity is actually started.
				if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					activity.startActivity(intent);
					activity.trackEvent("Home ad banner clicked", linkPackage);
				}
		    } catch (final Exception e){
		    	// If the first attempt throws, it retries with a bare store URI that has no
		    	// referrer query.
		    	final Uri uri = Uri.parse("market://details?id=" + linkPackage);
		        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					activity.startActivity(intent);
					activity.trackEvent("Home ad banner clicked", linkPackage);
				}
		    }
		} else {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkPackage)));
			} catch (final Exception e) {
			}
		}
    	
    	// Runs after every tap, whether or not anything opened, so each tap moves the banner on to
    	// a new random package.
    	startLoader();
    }
}
