/*
 * Acts as both the poll's completion listener and the delayed task. Completion posts this same
 * object on the overlay, and running it clears and hides the overlay.
 */
package com.dorvovex.pro.ui.steps;

import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.ui.PollCompletionListener;

/**
 * Takes the poll overlay away a while after its results are revealed.
 */
class OverlayDismissCallback implements PollCompletionListener, Runnable {
    /**
     * 3000 ms, so the results stay up for three seconds after the poll completes.
     */
    private static final long RESULTS_SHOWN_MILLIS = 3000;
    final AudiencePollAction action;
    final ViewGroup overlay;

    OverlayDismissCallback(AudiencePollAction action, ViewGroup overlay) {
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public void onPollComplete() {
        overlay.postDelayed(this, RESULTS_SHOWN_MILLIS);
    }

    @Override
    public void run() {
        // Removing the children before hiding leaves no old poll views behind if the overlay is
        // shown again.
        overlay.removeAllViews();
        overlay.setVisibility(View.GONE);
    }
}
