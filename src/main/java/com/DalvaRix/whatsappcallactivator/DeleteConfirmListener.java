package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final Chart chart;
	private final String path;
	private final String title;

	DeleteConfirmListener(Chart chart1, String s, String s1) {
		chart = chart1;
		path = s;
		title = s1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// Deletes first, then refreshes the chart so it shows the new sizes.
		chart.deleteWhatsAppFiles(path, title);
		chart.updateStats();
	}
}
