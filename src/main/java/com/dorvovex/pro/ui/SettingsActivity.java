/*
 * Builds its screen entirely from the preferences XML resource; the switches store their values in
 * the default shared preferences, where HomeTest reads "submit_score" and "notifications".
 */
package com.dorvovex.pro.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import in.co.quiz.telugu.R;

/**
 * The two switches the game reads: score submission and notifications.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
