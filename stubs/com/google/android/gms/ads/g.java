// Stand-in for Google Mobile Ads' banner view (obfuscated name g): a plain View whose load reports on the main looper (success, or no fill with admob.fill false).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class g extends View {
    private a_2 listener;

    public g(Context context) {
        super(context);
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
    }

    /** Ad size. */
    public void a(f size) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads: the listener hears "loaded", or "failed" with no fill, on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.hasFill()) listener.a();
            else listener.a(AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
