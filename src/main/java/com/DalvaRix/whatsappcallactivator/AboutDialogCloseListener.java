package com.DalvaRix.whatsappcallactivator;

import android.content.DialogInterface;

class AboutDialogCloseListener implements android.content.DialogInterface.OnClickListener {
    
    final  BoosterActivity activity;
    
    
    /**
     * The activity is held but not used by onClick.
     */
    AboutDialogCloseListener(BoosterActivity boosteractivity)
    {
        this.activity = boosteractivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }

}
