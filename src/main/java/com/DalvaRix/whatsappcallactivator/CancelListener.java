/*
 * Dialog button handler that only dismisses the dialog it was clicked in, with no other effect on
 * the Chart.
 */
package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

	final Chart chart;

	CancelListener(Chart chart) {
		this.chart = chart;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
