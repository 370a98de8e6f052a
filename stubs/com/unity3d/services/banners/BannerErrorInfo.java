// Stand-in for Unity Ads' banner error info (banner loads never fail here).
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
