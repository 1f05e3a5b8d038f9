package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view: the ad service is not rebuilt. loadAd "loads" a
 * plain placeholder banner, and isReady is true once one is loaded.
 */
public class AdView extends TextView {

    private boolean ready = false;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ready at once here; real ads load over the network.
     */
    public void loadAd() {
        setText("Ad");
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
