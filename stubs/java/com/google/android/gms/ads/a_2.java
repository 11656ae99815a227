// Stand-in for the ad service's listener base (no ad SDK here): a() is called once an
// interstitial has loaded.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }
}
