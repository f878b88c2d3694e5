/*
 * Plays the listener's nextState on its display first and then completes the listener's action
 * with a new ShowQuestionAction, so the display is updated before the screen moves on.
 */
package com.dorvovex.pro.ui.steps;

/**
 * Shows the question that the flip brought in, once the guess's sound is over.
 */
class FlipNewQuestionRunnable implements Runnable {
    final FlipAnswerListener listener;

    FlipNewQuestionRunnable(FlipAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.display.play(listener.nextState);
        listener.action.onComplete(new ShowQuestionAction());
    }
}
