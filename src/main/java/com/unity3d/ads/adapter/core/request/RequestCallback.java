package com.unity3d.ads.adapter.core.request;

import com.unity3d.ads.gma.core.request.AdLoadListener;

/**
 * Told through onComplete() once the ad has loaded, so that it can be recorded for its placement.
 */
public interface RequestCallback extends AdLoadListener {
}
