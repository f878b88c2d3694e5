// Stand-in for Google Analytics' Tracker; each hit is logged with its fields under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> fields = new LinkedHashMap<>(hit);
        if (screenName != null)
            fields.put("&cd", screenName);
        // The hit is only logged here. The real tracker queues it for sending to Analytics.
        Log.i("Tracker", "hit " + fields);
    }
}
