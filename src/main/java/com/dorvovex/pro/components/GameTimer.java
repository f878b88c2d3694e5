/*
 * Measures a game's length on the elapsedRealtime clock, which keeps counting through sleep and
 * ignores wall-clock changes; it starts at construction, and GameState stops it when the game
 * ends.
 */
package com.dorvovex.pro.components;

import android.os.SystemClock;

/**
 * Runs from the start of a game until it stops at the game's end.
 */
public class GameTimer {
    private final long start = SystemClock.elapsedRealtime();
    /**
     * A negative value means the timer is still running, so reads use the current clock.
     */
    private long end = -1;

    void stop() {
        end = SystemClock.elapsedRealtime();
    }

    public long getElapsedSeconds() {
        // Whole seconds, truncated: 12,999 ms gives 12.
        return ((end < 0 ? SystemClock.elapsedRealtime() : end) - start) / 1000;
    }
}
