/*
 * Question step. It marks the play screen as showing a question, builds a card for the current
 * round's question, hands it to the screen, and swaps it into the card container. It then shows
 * the lifelines and routes answers to ShowQuestionAnswerListener.
 */
package com.dorvovex.pro.ui.steps;

import android.app.FragmentTransaction;

import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionCardFragment;

import in.co.quiz.telugu.R;

public class ShowQuestionAction extends ScreenAction<PlayFragment> {

    private QuestionCardFragment questionCard;

    @Override
    protected void execute(PlayFragment p, ScreenAction previousAction, ActionContext context) {
        super.execute(p, previousAction, context);
        p.setQuestionShown(true);
        questionCard = QuestionCardFragment.newInstance(context.getGame().getCurrentRound().getQuestion());
        FragmentTransaction transaction = context.getActivity().getFragmentManager().beginTransaction();
        // The screen receives the card before the transaction commits, so later actions can reach
        // it through getQuestionCard even while the fragment is still being attached.
        p.setQuestionCard(questionCard);
        transaction.replace(R.id.questionCardContainer, questionCard);
        // Allowing state loss lets the swap run after the activity has saved its state, though
        // such a swap is not part of the saved state.
        transaction.commitAllowingStateLoss();
        GameState game = context.getGame();
        context.getLifelinePanel().show();
        questionCard.setAnswerCallback(new ShowQuestionAnswerListener(this, game, context));
    }

}
