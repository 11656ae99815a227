/*
 * Confirm-button handler that carries a media folder path and title. It clears that folder through
 * the Chart's deleteWhatsAppFiles, and only after that calls updateStats on the same Chart.
 */
package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final Chart chart;
	private final String path;
	private final String title;

	DeleteConfirmListener(Chart chart, String path, String title) {
		this.chart = chart;
		this.path = path;
		this.title = title;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		chart.deleteWhatsAppFiles(path, title);
		chart.updateStats();
	}
}
