// Stand-in for the ad SDK's banner view, which is not served here and whose ad service is not
// rebuilt: a plain View that the layouts hold under id adView. Loading shows a grey strip where the
// banner would be; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }
}
