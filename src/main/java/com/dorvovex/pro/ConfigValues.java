/*
 * Mutable static settings that RemoteConfigLoader.applyConfig overwrites, except testMode.
 */
package com.dorvovex.pro;

public class ConfigValues {
    public static long refreshInterval = 1000*60*2;
    public static boolean featureEnabled = true;
    public static boolean testMode = false;
}
