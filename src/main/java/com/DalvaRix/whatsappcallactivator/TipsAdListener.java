/*
 * A a_2 subclass whose a() callback calls showInterstitialAd on the tips activity it was built
 * with.
 */
package com.DalvaRix.whatsappcallactivator;

import com.google.android.gms.ads.a_2;

class TipsAdListener extends a_2 {

	final tips activity;

	TipsAdListener(tips activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		activity.showInterstitialAd();
	}
}
