/*
 * Starts the remote config fetch. When it succeeds, ConfigLoadListener sets config and calls
 * applyConfig.
 */
package com.dorvovex.pro;

import android.content.Context;

import com.dorvovex.pro.config.ConfigManager;
import com.dorvovex.pro.config.ConfigRequest;
import com.dorvovex.pro.config.RemoteConfig;

public class RemoteConfigLoader {

    public static RemoteConfig config;
    public static void init(final Context context) {
        ConfigRequest request = new ConfigRequest(context, new ConfigLoadListener(), new ConfigErrorLogger());
        ConfigManager.getInstance(context).fetch(request);
    }

    static void applyConfig(){
        // While no fetch has succeeded, config is null and the ConfigValues defaults stay.
        if (config != null) {
            ConfigValues.featureEnabled = config.isFeatureEnabled();
            ConfigValues.refreshInterval = config.getRefreshInterval();
        }
    }
}
