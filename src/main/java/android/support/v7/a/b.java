package android.support.v7.a;

import com.privanex.chainsaw.R;

/**
 * Styleable ids read by android.support.v7.b.a.a: N lists the attributes of a selector item,
 * sorted by id as attribute arrays are; O, P and Q index its colour, android alpha and app alpha.
 */
public final class b {
    public static final int[] N = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
    public static final int O = 0;
    public static final int P = 1;
    public static final int Q = 2;
}
