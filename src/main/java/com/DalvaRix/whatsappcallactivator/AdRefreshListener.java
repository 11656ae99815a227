/*
 * A a_2 subclass whose a() callback calls showInterstitial on the Chart it was given.
 */
package com.DalvaRix.whatsappcallactivator;

import com.google.android.gms.ads.a_2;

class AdRefreshListener extends a_2 {

	final Chart chart;

	AdRefreshListener(Chart chart) {
		this.chart = chart;
	}

	@Override
	public void a() {
		chart.showInterstitial();
	}
}
