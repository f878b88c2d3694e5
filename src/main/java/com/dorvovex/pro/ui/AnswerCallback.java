/*
 * Single-method callback that receives both the card shown and the ChoiceOption picked on it.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.QuestionAnswerCard;

/**
 * Told of the option the player picked on a QuestionCardFragment.
 */
public interface AnswerCallback {
    void onAnswer(QuestionAnswerCard card, ChoiceOption option);
}
