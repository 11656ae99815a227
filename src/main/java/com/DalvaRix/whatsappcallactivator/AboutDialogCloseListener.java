/*
 * Close-button handler for the about dialog built in BoosterActivity. onClick does nothing, and
 * the AlertDialog button dismisses the dialog by itself.
 */
package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class AboutDialogCloseListener implements DialogInterface.OnClickListener {
    
    final  BoosterActivity activity;
    
    
    AboutDialogCloseListener(BoosterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }

}
