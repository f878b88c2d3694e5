/*
 * Stores the running earnings total as one long in the default SharedPreferences; a fresh install
 * reads 0.
 */
package com.dorvovex.pro.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the player's earnings over all games, in rupees.
 */
public class EarningsCalculator {
    private static final String KEY_EARNINGS = "cumulative_earnings";

    public static long calculateEarnings(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getLong(KEY_EARNINGS, 0);
    }

    public static void addEarnings(Activity activity, long amount) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Reads, adds and writes back, and commit writes synchronously. Example: 10,000 stored
        // plus a 3,20,000 prize stores 3,30,000.
        preferences.edit().putLong(KEY_EARNINGS, calculateEarnings(activity) + amount).commit();
    }
}
