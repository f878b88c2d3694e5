/*
 * Answer callback installed while a flip is in progress. It reveals the answer on the card, picks
 * the correct or wrong flip sound by comparing the chosen option's index with the action's
 * correctIndex, and plays it. Once that sound's duration has passed, it posts a
 * FlipNewQuestionRunnable, which is given this listener and so can read its context and the
 * nextState sound.
 */
package com.dorvovex.pro.ui.steps;

import android.os.Handler;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.AnswerCallback;
import com.dorvovex.pro.ui.QuestionCardFragment;

class FlipAnswerListener implements AnswerCallback {
    final FlipQuestionAction action;
    final QuestionCardFragment questionCard ;
    final SoundEffect correctChoice;
    final SoundEffect wrongChoice;
    final GameDisplay display;
    final ActionContext context;
    final SoundEffect nextState;

    FlipAnswerListener(FlipQuestionAction action, QuestionCardFragment questionCard, SoundEffect correctChoice, SoundEffect wrongChoice, GameDisplay display, ActionContext context, SoundEffect nextState) {
        this.action = action;
        this.questionCard = questionCard;
        this.correctChoice = correctChoice;
        this.wrongChoice = wrongChoice;
        this.display = display;
        this.context = context;
        this.nextState = nextState;
    }

    @Override
    public void onAnswer(QuestionAnswerCard card, ChoiceOption o) {
        questionCard.revealAnswer();

        SoundEffect displayed;
        if (o.getIndex() == action.correctIndex) {
            displayed = correctChoice;
        } else {
            displayed = wrongChoice;
        }
        display.play(displayed);
        Handler handler = context.getHandler();

        // The follow-up waits exactly the played sound's durationMs; for a 2000 ms sound it runs 2
        // s after the answer.
        handler.postDelayed(new FlipNewQuestionRunnable(this), displayed.durationMs);
    }

}
