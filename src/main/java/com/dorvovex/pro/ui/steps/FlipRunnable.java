/*
 * Delayed task posted by FlipQuestionAction that flips the question card once the activation
 * sound's duration has passed.
 */
package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.ui.QuestionCardFragment;

class FlipRunnable implements Runnable {
    final FlipQuestionAction action;
    final QuestionCardFragment questionCard;

    FlipRunnable(FlipQuestionAction action, QuestionCardFragment questionCard) {
        this.action = action;
        this.questionCard = questionCard;
    }

    @Override
    public void run() {
        questionCard.flip();
    }
}
