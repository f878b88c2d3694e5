/*
 * Answer callback for a normal question. It hides the lifeline panel, which stops further lifeline
 * use, and then submits the chosen option to the game. With no game, the answer is ignored and the
 * panel stays visible.
 */
package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.ui.AnswerCallback;

class ShowQuestionAnswerListener implements AnswerCallback {
    final ShowQuestionAction action;
    final GameState game;
    final ActionContext context;

    ShowQuestionAnswerListener(ShowQuestionAction action, GameState game, ActionContext context) {
        this.action = action;
        this.game = game;
        this.context = context;
    }

    @Override
    public void onAnswer(QuestionAnswerCard card, ChoiceOption option) {
        if (game!=null) {
            context.getLifelinePanel().hide();
            game.submitAnswer(option);
        }
    }
}
