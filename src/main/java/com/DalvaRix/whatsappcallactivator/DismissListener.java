/*
 * Dialog button handler that only dismisses the dialog it was clicked in, leaving the Chart
 * untouched.
 */
package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final Chart chart;

	DismissListener(Chart chart) {
		this.chart = chart;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
