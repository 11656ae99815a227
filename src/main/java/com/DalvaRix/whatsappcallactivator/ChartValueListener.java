package com.DalvaRix.whatsappcallactivator;

import android.widget.Toast;

class ChartValueListener implements lecho.lib.hellocharts.view.d {

	final Chart chart;

	ChartValueListener(Chart chart) {
		this.chart = chart;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int index, lecho.lib.hellocharts.model.b value) {
		// The value is taken as kilobytes; from 1024 Kb on it is shown in Mb.
		float size = value.b();
		String unit = "Kb";
		if (size / 1024F >= 1.0F) {
			size /= 1024F;
			unit = "Mb";
		}
		Toast.makeText(chart, size + " " + unit, Toast.LENGTH_SHORT).show();
	}
}
