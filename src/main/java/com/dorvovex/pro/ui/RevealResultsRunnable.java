/*
 * When run, puts the given bars' results on the poll view and only then tells the listener, so the
 * listener always fires after the results are shown.
 */
package com.dorvovex.pro.ui;

import java.util.List;

class RevealResultsRunnable implements Runnable {
    final AudiencePollView view;
    final List bars;
    final PollCompletionListener listener;

    RevealResultsRunnable(AudiencePollView view, List bars, PollCompletionListener listener) {
        this.view = view;
        this.bars = bars;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.updateResults(bars);
        listener.onPollComplete();
    }
}
