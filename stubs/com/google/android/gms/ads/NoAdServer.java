// Stand-in for the Google Mobile Ads SDK (no ad server here): where every load is answered.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** There is no ad server here, so each request is answered on the main thread with no fill, as offline. */
public final class NoAdServer {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoAdServer() {
    }

    public static void answer(String adUnitId, AdLoadCallback<?> callback) {
        Log.d("Ads", "Ad request for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }
}
