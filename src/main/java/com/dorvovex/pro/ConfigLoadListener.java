package com.dorvovex.pro;

import com.a.a.y;
import com.dorvovex.pro.config.RemoteConfig;

final class ConfigLoadListener implements y {
    @Override
    public void a(Object o) {
        // A result that is not a RemoteConfig throws ClassCastException.
        onConfigLoaded((RemoteConfig) o);
    }

    public void onConfigLoaded(RemoteConfig config) {
        RemoteConfigLoader.config = config;
        RemoteConfigLoader.applyConfig();
    }
}
