/*
 * Keys for Application's tracker cache; both use one config.
 */
package com.dorvovex.pro;

public enum TrackerType {
    APP_TRACKER, GLOBAL_TRACKER;
}
