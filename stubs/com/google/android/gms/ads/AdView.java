// Stand-in for Google Mobile Ads' banner AdView: the ad service is not rebuilt here. It is a plain
// View; the layout gives it its banner size and colour, and loadAd shows nothing more.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
