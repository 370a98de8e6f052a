/*
 * Kinds of outcome: no ad, or an internal failure while showing or loading.
 */
package com.unity3d.ads.core;

public enum ErrorCategory {
    NO_AD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_LOAD_ERROR
}
