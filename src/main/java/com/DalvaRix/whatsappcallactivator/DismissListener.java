package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; the chart reference goes unused.
 */
class DismissListener implements DialogInterface.OnClickListener {

	final Chart chart;

	DismissListener(Chart chart1) {
		chart = chart1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
