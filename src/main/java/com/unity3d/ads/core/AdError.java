/*
 * One failure, given as text, category, arguments, numeric code and domain.
 */
package com.unity3d.ads.core;

/**
 * A load or show failure as ErrorHandler receives it.
 */
public interface AdError {
    String getDescription();

    Enum getErrorCategory();

    Object[] getErrorArguments();

    int getCode();

    String getDomain();
}
