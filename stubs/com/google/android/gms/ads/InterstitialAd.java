// Stand-in for Mobile Ads' InterstitialAd; loads at once, shows once, logged under the tag "InterstitialAd".
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Activity activity) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The ad is loaded at once here. The real ad loads over the network and becomes loaded
        // only later.
        loaded = true;
        Log.i("InterstitialAd", "loaded " + adUnitId + " for " + request.keywords);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown " + adUnitId);
        }
    }
}
