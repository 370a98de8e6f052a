/*
 * Replaces the alpha byte of a packed ARGB color int while keeping its red, green and blue bits.
 */
package android.support.v4.graphics;

/**
 * Colour helpers.
 */
public final class ColorUtils {
    /** Returns color with its alpha byte replaced by alpha (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
