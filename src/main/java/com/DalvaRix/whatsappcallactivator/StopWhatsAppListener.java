/*
 * Dialog button handler that stops WhatsApp. It asks ActivityManager to kill its background
 * processes, then runs am force-stop through su, and toasts success or Error.
 */
package com.DalvaRix.whatsappcallactivator;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

class StopWhatsAppListener implements DialogInterface.OnClickListener {

	final Chart chart;

	StopWhatsAppListener(Chart chart) {
		this.chart = chart;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			ActivityManager activityManager = (ActivityManager) chart
					.getSystemService(Context.ACTIVITY_SERVICE);
			activityManager.killBackgroundProcesses("com.whatsapp");
			// Needs root; exec does not wait, so success is toasted as soon as the command starts.
			Runtime.getRuntime().exec(new String[] { "su", "-c",
					"am force-stop com.whatsapp" });
			Toast.makeText(chart.getBaseContext(),
					"Service has been stopped successfully", Toast.LENGTH_LONG)
					.show();
		} catch (Exception exception) {
			Toast.makeText(chart.getBaseContext(), "Error", Toast.LENGTH_LONG)
					.show();
		}
	}
}
