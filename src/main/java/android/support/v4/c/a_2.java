package android.support.v4.c;

/**
 * Colour helpers.
 */
public final class a_2 {
    /** Returns color with its alpha byte replaced by alpha (0..255). */
    public static int b(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
