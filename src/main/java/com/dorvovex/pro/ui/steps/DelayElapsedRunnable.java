/*
 * Each run completes the delayed step with a new QuestionIntroStep instance, so the next level's
 * intro never reuses an earlier one's state.
 */
package com.dorvovex.pro.ui.steps;

/**
 * Ends the pause between two questions with the next level's intro.
 */
class DelayElapsedRunnable implements Runnable {
    final DelayedStep step;

    DelayElapsedRunnable(DelayedStep step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.onComplete(new QuestionIntroStep());
    }
}
