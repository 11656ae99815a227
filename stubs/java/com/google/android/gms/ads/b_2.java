// Stand-in for the ad service's ad request (no ad SDK here).
package com.google.android.gms.ads;

public class b_2 {
}
