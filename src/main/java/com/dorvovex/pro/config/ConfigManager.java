/*
 * Keeps one Volley request queue per application context behind a synchronized getInstance, and
 * fetch adds any request to it; Volley then runs the request off the main thread and delivers the
 * result to its listeners.
 */
package com.dorvovex.pro.config;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the application's one Volley queue and sends the backend requests through it.
 */
public class ConfigManager {

    /**
     * Shared by every caller and replaced when a different application context is passed.
     */
    private static ConfigManager instance;
    private final Context application;
    private final RequestQueue queue;

    private ConfigManager(Context application) {
        this.application = application;
        queue = Volley.newRequestQueue(application);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        // Compared by identity with the application context, never with the Activity passed in, so
        // the queue does not keep an Activity alive.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns at once; the request runs asynchronously.
     */
    public void fetch(Request request) {
        queue.add(request);
    }
}
