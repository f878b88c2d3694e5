/*
 * Application subclass that hands out Analytics trackers and starts background work when the
 * process starts. Trackers are created lazily, one per TrackerType. onCreate starts a remote
 * config fetch and then starts the GCM registration service.
 */
package com.dorvovex.pro;

import android.content.Intent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.dorvovex.pro.gcm.GcmRegistrationService;

import in.co.quiz.telugu.R;

import java.util.HashMap;

public class Application extends android.app.Application {

    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType,Tracker>();
    /**
     * Synchronized because the check-then-put on the plain HashMap must not run twice for the same
     * key.
     */
    synchronized public Tracker getTracker(TrackerType trackerType) {
        if(!trackers.containsKey(trackerType)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker = null;
            // Both types use the same XML configuration but still get separate Tracker objects.
            if(trackerType == TrackerType.APP_TRACKER)
               tracker = analytics.newTracker(R.xml.google_analytics);
            else if(trackerType == TrackerType.GLOBAL_TRACKER)
               tracker = analytics.newTracker(R.xml.google_analytics);
            trackers.put(trackerType, tracker);
        }
        return trackers.get(trackerType);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RemoteConfigLoader.init(getApplicationContext());

        Intent intent = new Intent(this, GcmRegistrationService.class);
        startService(intent);
    }
}
