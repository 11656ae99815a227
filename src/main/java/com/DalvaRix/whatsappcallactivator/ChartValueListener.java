package com.DalvaRix.whatsappcallactivator;

import android.widget.Toast;

class ChartValueListener implements lecho.lib.hellocharts.view.d {

	final Chart chart;

	ChartValueListener(Chart chart1) {
		chart = chart1;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int i, lecho.lib.hellocharts.model.b b1) {
		// The value is taken as kilobytes; from 1024 Kb on it is shown in Mb.
		float f = b1.b();
		String s = "Kb";
		if (f / 1024F >= 1.0F) {
			f /= 1024F;
			s = "Mb";
		}
		Toast.makeText(chart, (new StringBuilder(String.valueOf(f))).append(" ")
				.append(s).toString(), Toast.LENGTH_SHORT).show();
	}
}
