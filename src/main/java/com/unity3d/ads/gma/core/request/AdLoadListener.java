/*
 * onComplete has no arguments, so nothing about the load is passed back.
 */
package com.unity3d.ads.gma.core.request;

/**
 * Told once the ad has loaded.
 */
public interface AdLoadListener {
    void onComplete();
}
