/*
 * A a_2 subclass whose a() callback calls showInterstitialAd on its TipsPage.
 */
package com.DalvaRix.whatsappcallactivator;

import com.google.android.gms.ads.a_2;

class TipsPageAdListener extends a_2 {

	final TipsPage page;

	TipsPageAdListener(TipsPage page) {
		this.page = page;
	}

	@Override
	public void a() {
		page.showInterstitialAd();
	}
}
