/*
 * Callback through which the ad classes report load, show and missing-ad errors.
 */
package com.unity3d.ads.core;

public interface ErrorHandler {
    void handleError(AdError error);
}
