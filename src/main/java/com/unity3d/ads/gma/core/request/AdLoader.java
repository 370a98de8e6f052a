package com.unity3d.ads.gma.core.request;

import com.unity3d.ads.scar.core.request.Ad;

/**
 * One ad load that is kept by placement and shown once loaded.
 */
public interface AdLoader extends Ad {
}
