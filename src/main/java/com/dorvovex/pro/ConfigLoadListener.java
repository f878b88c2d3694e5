/*
 * Volley success callback that stores the fetched RemoteConfig and copies its values into
 * ConfigValues.
 */
package com.dorvovex.pro;

import com.android.volley.Response;
import com.dorvovex.pro.config.RemoteConfig;

final class ConfigLoadListener implements Response.Listener {
    @Override
    public void onResponse(Object o) {
        // The response object must be a RemoteConfig, or this cast throws.
        onConfigLoaded((RemoteConfig) o);
    }

    public void onConfigLoaded(RemoteConfig config) {
        RemoteConfigLoader.config = config;
        RemoteConfigLoader.applyConfig();
    }
}
