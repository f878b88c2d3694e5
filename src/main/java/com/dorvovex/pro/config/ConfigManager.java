package com.dorvovex.pro.config;

import android.content.Context;

import com.a.a.a.o;
import com.a.a.r;
import com.a.a.s;

/**
 * Holds the application's one Volley queue and sends the backend requests through it.
 */
public class ConfigManager {

    private static ConfigManager instance;
    private final Context application;
    private final s queue;

    private ConfigManager(Context application) {
        this.application = application;
        queue = o.a(application);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public void fetch(r request) {
        queue.a(request);
    }
}
