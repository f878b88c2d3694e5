/*
 * Callback run once an audience poll's results are on its view; RevealResultsRunnable calls it
 * right after updateResults.
 */
package com.dorvovex.pro.ui;

public interface PollCompletionListener {
    void onPollComplete();
}
