// Stand-in for Unity Ads' banner error info, handed over when a banner has no fill (unity.fill false); it carries nothing here.
package com.unity3d.services.banners;

/**
 * This class is empty here, while the real BannerErrorInfo carries an error code and a message.
 */
public class BannerErrorInfo {
}
