/*
 * Immutable value that ConfigRequest builds from the backend's featureEnabled and refreshInterval
 * fields; the getters return them unchanged.
 */
package com.dorvovex.pro.config;

/**
 * The settings the backend hands out: whether ads are on and how far apart they come.
 */
public class RemoteConfig {
    private final boolean featureEnabled;
    private final long refreshInterval;

    public RemoteConfig(boolean featureEnabled, long refreshInterval) {
        this.featureEnabled = featureEnabled;
        this.refreshInterval = refreshInterval;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }
}
