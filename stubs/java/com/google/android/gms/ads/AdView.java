// Stand-in for the ad service's banner view (no ad SDK, no network): a loaded banner shows a
// plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(b_2 request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
