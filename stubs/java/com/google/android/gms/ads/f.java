// Stand-in for the ad service's interstitial (no ad SDK, no network): a load completes later on
// the main thread and calls the listener; showing it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class f {

    private String unitId;
    private a_2 listener;
    private boolean loaded;

    public f(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        Log.i("Ads", "interstitial " + unitId + " shown");
    }
}
