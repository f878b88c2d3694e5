/*
 * Delayed task that completes a TimedHighlightAction with a DelayedStep sized by the chosen result
 * sound's duration in milliseconds.
 */
package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.SoundEffect;

class DelayedResultRunnable implements Runnable {
    final TimedHighlightAction action;
    final SoundEffect result;

    DelayedResultRunnable(TimedHighlightAction action, SoundEffect result) {
        this.action = action;
        this.result = result;
    }

    @Override
    public void run() {
        DelayedStep delayedStep = new DelayedStep(result.durationMs);
        action.onComplete(delayedStep);
    }
}
