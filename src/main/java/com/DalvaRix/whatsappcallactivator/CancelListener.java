package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; the chart reference goes unused.
 */
class CancelListener implements DialogInterface.OnClickListener {

	final Chart chart;

	CancelListener(Chart chart1) {
		chart = chart1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
