/*
 * Completes the intro's step with a new ShowQuestionAction, which moves the screen on to showing
 * the question.
 */
package com.dorvovex.pro.ui.steps;

/**
 * Shows the question once the intro sounds are over.
 */
class IntroFinishedRunnable implements Runnable {
    final IntroRunnable intro;

    IntroFinishedRunnable(IntroRunnable intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        intro.step.onComplete(new ShowQuestionAction());
    }
}
