/*
 * Delayed task posted by FiftyFiftyAction that hides each option index from the action's list on
 * the question card, in list order; an empty list hides nothing.
 */
package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.ui.QuestionCardFragment;

import java.util.List;

class HideOptionsRunnable implements Runnable {
    final FiftyFiftyAction action;
    final QuestionCardFragment questionCard;

    HideOptionsRunnable(FiftyFiftyAction action, QuestionCardFragment questionCard) {
        this.action = action;
        this.questionCard = questionCard;
    }

    @Override
    public void run() {
        // The raw List is read as List<Integer>, so an element of another type throws
        // ClassCastException inside the loop.
        List<Integer> hideOptions = action.options;
        for (Integer anInt : hideOptions) {
            questionCard.hideOption(anInt);
        }
    }
}
