/*
 * Wraps a single interstitial ad for one activity. A game-end event loads a fresh ad, and showAd
 * displays it only when the feature flag is on and the ad has finished loading, then records the
 * show time. showAdIfDue adds a throttle, so an ad appears only once the configured interval has
 * passed since the last show or since the manager was built.
 */
package com.dorvovex.pro.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.dorvovex.pro.ConfigValues;

import in.co.quiz.telugu.R;

public class AdManager {
    private final Activity activity;
    private static final long adIntervalMillis = ConfigValues.refreshInterval;
    /**
     * Set at construction, so the first due check waits a full interval after the manager is
     * created.
     */
    private long lastAdTime = System.currentTimeMillis();
    private InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void onGameEvent(GameEvent gameEvent) {
        if (gameEvent == GameEvent.GAME_END) {
            // Each game end replaces the held ad with a new load, whether or not the previous one
            // was shown.
            interstitialAd = loadAd(activity);
        }
    }

    public void showAd() {
        if (ConfigValues.featureEnabled && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            this.lastAdTime = System.currentTimeMillis();
        }
    }

    public void showAdIfDue() {
        // Strict comparison: if the interval were 60000 ms, a call exactly 60000 ms after the last
        // show is skipped and one at 60001 ms goes through.
        if (System.currentTimeMillis() - lastAdTime > adIntervalMillis) {
            showAd();
        }
    }

    public InterstitialAd loadAd(Activity activity) {
        InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.interstitial_game_end_id));

        AdRequest adRequest = new AdRequest.Builder().addKeyword("game")
                .addKeyword("gambling")
                .addKeyword("win money")
                .addKeyword("earn money")
                .addKeyword("quiz")
                .addKeyword("rummy")
                .addKeyword("free money")
                .build();
        // Loading runs asynchronously, so the returned ad is not showable until isLoaded reports
        // true, which showAd checks.
        interstitial.loadAd(adRequest);
        return interstitial;
    }

}
