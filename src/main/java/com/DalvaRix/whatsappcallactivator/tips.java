/*
 * Screen extending BoosterActivity. onCreate loads the main layout and turns on the up button. It
 * builds one request from d_2, hands it to both the AdView and the f instance, and registers a
 * TipsAdListener on the latter. Each tipsN handler opens TipsPage with the extra "tag" set to N,
 * from "1" to "5".
 */
package com.DalvaRix.whatsappcallactivator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class tips extends BoosterActivity {

	private com.google.android.gms.ads.f interstitialAd;

	public void showInterstitialAd() {
		// interstitialAd is set only in onCreate, so this must not run before it; b() is called
		// only when a() returns true.
		if (interstitialAd.a())
			interstitialAd.b();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		enableHomeButton();

		interstitialAd = new com.google.android.gms.ads.f(this);
		interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdView adView = (AdView) findViewById(R.id.adView);
		b_2 request = (new d_2()).a();
		adView.a(request);

		interstitialAd.a(request);
		interstitialAd.a(new TipsAdListener(this));
	}

	public void tips1(View view) {

		Intent intent = new Intent(this, TipsPage.class);
		// TipsPage receives the tip number as a String, not an int.
		intent.putExtra("tag", "1");
		startActivity(intent);

	}

	public void tips2(View view) {
		Intent intent = new Intent(this, TipsPage.class);
		intent.putExtra("tag", "2");
		startActivity(intent);
	}

	public void tips3(View view) {
		Intent intent = new Intent(this, TipsPage.class);
		intent.putExtra("tag", "3");
		startActivity(intent);
	}

	public void tips4(View view) {
		Intent intent = new Intent(this, TipsPage.class);
		intent.putExtra("tag", "4");
		startActivity(intent);
	}

	public void tips5(View view) {
		Intent intent = new Intent(this, TipsPage.class);
		intent.putExtra("tag", "5");
		startActivity(intent);
	}

}
