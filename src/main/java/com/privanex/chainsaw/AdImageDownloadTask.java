/*
 * Downloads a banner PNG in the background and installs it on the UI thread. The params are the
 * file name and the package name. onPostExecute wraps the bitmap in a texture atlas and region,
 * replaces the manager's bannerSprite with an AdImageSprite, and only then points linkPackage at
 * the package just loaded.
 */
package com.privanex.chainsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

final class AdImageDownloadTask extends AsyncTask {
	final AdBannerManager banner;
	/**
	 * Overwritten from params[1] in doInBackground and read in onPostExecute, so linkPackage
	 * always matches the package whose image was fetched.
	 */
	private String packageName = "com.privanex.illusion";
	
	AdImageDownloadTask(final AdBannerManager banner) {
		super();
		
		this.banner = banner;
	}
	
	@Override
	protected final void onPreExecute() {
	}

    @Override
	protected final Object doInBackground(final Object[] params) {
    	// Expects a String[] of exactly two entries: the file name and the package name.
    	return downloadBitmap((String[]) params);
    }
    
    @Override
	protected final void onPostExecute(final Object result) {
    	// A null result leaves the current banner and linkPackage as they were.
    	if (result != null) {
    		try {
    			// создаем источник пиксельной карты для текстуры баннера
    			banner.adBitmapSource = null;
    			banner.adBitmapSource = new PixelBitmapSource((Bitmap) result);
    			
    			// создаем атлас и заполняем источником (с пикселями изображения)
    			if (banner.bannerAtlas != null) {
    				// The previous atlas is unloaded before it is replaced, so its texture leaves
    				// the texture manager.
    				banner.bannerAtlas.unload();
    				banner.bannerAtlas = null;
    			}
    			// The atlas matches the bitmap exactly; for example, a 615x60 image gets a 615x60
    			// atlas, and the source is placed at 0,0.
    			banner.bannerAtlas = new BitmapTextureAtlas(banner.activity.mEngine.getTextureManager(), ((Bitmap) result).getWidth(), ((Bitmap) result).getHeight());
    	        banner.bannerAtlas.addTextureAtlasSource(banner.adBitmapSource, 0, 0);
    	        banner.bannerAtlas.load();

    	        // заполняем текстуру для спрайта
    	        banner.bannerRegion = null;
    	        banner.bannerRegion = TextureRegionFactory.createFromSource(banner.bannerAtlas, banner.adBitmapSource, 0, 0);
    	        
    	        Log.d("MYLOG", "home ads banner loaded");
    	        
    	        // The old sprite is detached and disposed before the new one is attached, so only
    	        // one banner sprite stays on the HUD.
    	        banner.bannerSprite.detachSelf();
				banner.bannerSprite.dispose();
    	        banner.bannerSprite = null;
    	        
    	        // Uses the same centered position and bannerWidth x bannerHeight size as the
    	        // placeholder, so the image is stretched to that size whatever its pixel size.
    	        banner.bannerSprite = new AdImageSprite(this, banner.activity.screenWidth / 2.0f - banner.bannerWidth / 2, 0.0f, banner.bannerWidth, banner.bannerHeight, banner.bannerRegion, banner.activity.vertexBufferManager);
    		    banner.hud.attachChild(banner.bannerSprite);
    		    banner.bannerSprite.setZIndex(21);
    		    banner.hud.sortChildren();
	    		
    	        banner.linkPackage = packageName;
    			banner.loaded = true;
    			// Clearing the flag lets the next showBanner log this new banner.
    			banner.shownLogged = false;
    			banner.activity.showBannersOnMenus();
    		} catch (final Exception e) {
    		}
    	}
    }
    
    // получение изображения баннера для текстуры
    private Bitmap downloadBitmap(String ... params) {
    	banner.adUrl = null;
    	// Example: base ".../" with file "x_hor" gives ".../x_hor.png".
    	banner.adUrl = banner.adBaseUrl + params[0] + ".png";
    	packageName = params[1];
    	banner.adBitmap = null;
        try {
        	banner.adStream = null;
        	banner.adStream = new URL(banner.adUrl).openStream();
        	// If the image cannot be decoded, decodeStream returns null. A null result makes
        	// onPostExecute do nothing.
        	banner.adBitmap = BitmapFactory.decodeStream(banner.adStream);
        	banner.adStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Returns null when the download or decode fails.
        return banner.adBitmap;
    }
}
