package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.ui.AnswerCallback;

class ShowQuestionAnswerListener implements AnswerCallback {
    final ShowQuestionAction action;
    /**
     * Despite its name, this holds the GameState that receives the answer.
     */
    final GameState card;
    final ActionContext context;

    ShowQuestionAnswerListener(ShowQuestionAction action, GameState card, ActionContext context) {
        this.action = action;
        this.card = card;
        this.context = context;
    }

    @Override
    public void onAnswer(QuestionAnswerCard card1, ChoiceOption option) {
        if (card!=null) {
            // Lifelines are hidden before submitting, so none can be used once an answer is given.
            context.getLifelinePanel().hide();
            card.submitAnswer(option);
        }
    }
}
