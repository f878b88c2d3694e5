/*
 * Answer callback that reveals the correct answer on its question card as soon as any option is
 * picked, whatever card and option are passed in.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.QuestionAnswerCard;

class CardAnswerListener implements AnswerCallback {
    final GbjjFragment fragment;
    final QuestionCardFragment questionCardFragment;

    CardAnswerListener(GbjjFragment fragment, QuestionCardFragment questionCardFragment) {

        this.fragment = fragment;
        this.questionCardFragment = questionCardFragment;
    }

    @Override
    public void onAnswer(QuestionAnswerCard card, ChoiceOption o) {
        questionCardFragment.revealAnswer();
    }


}
