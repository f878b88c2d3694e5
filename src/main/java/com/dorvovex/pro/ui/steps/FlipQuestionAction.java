/*
 * Flip lifeline step whose payload is the correct option index. It prepares the game for a flip,
 * hides the lifelines, prompts the player to guess first, and plays the activation sound, posting
 * the card flip for when that sound ends. It also installs a FlipAnswerListener that judges the
 * guess. On completion the lifeline panel is shown again before the base completion runs.
 */
package com.dorvovex.pro.ui.steps;

import android.os.Handler;
import android.widget.Toast;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.LifelinePanel;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionCardFragment;

public class FlipQuestionAction extends ScreenAction<PlayFragment> {

    Integer correctIndex;

    public FlipQuestionAction(Object payload) {
        this.correctIndex = (Integer) payload;
    }

    @Override
    protected void execute(PlayFragment p, ScreenAction previousAction, ActionContext context) {
        super.execute(p, previousAction, context);

        //Prepare for flip question
        context.getGame().prepareFlip();
        // While the panel is hidden, useLifeline ignores clicks, so no other lifeline can be used
        // during the flip.
        context.getLifelinePanel().hide();
        SoundEffect activated = SoundEffect.FLIPACTIVATED;
        SoundEffect correctChoice = SoundEffect.FLIPCORRECT;
        SoundEffect wrongChoice = SoundEffect.FLIPWRONG;
        SoundEffect nextState = SoundEffect.FLIPNEW;
        GameDisplay display = context.getDisplay();
        QuestionCardFragment questionCard = p.getQuestionCard();
        Toast.makeText(context.getActivity(), "Before we flip the question, guess an answer", Toast.LENGTH_LONG).show();
        display.play(activated);
        Handler handler = context.getHandler();
        handler.postDelayed(new FlipRunnable(this, questionCard), activated.durationMs);
        // The callback is replaced immediately, before the delayed flip, so an answer tapped
        // during the activation sound already goes to FlipAnswerListener.
        questionCard.setAnswerCallback(new FlipAnswerListener(this, questionCard, correctChoice, wrongChoice, display, context, nextState));

    }

    @Override
    protected void onComplete(ScreenAction nextAction) {
        // Restores the panel that execute hid.
        LifelinePanel lifelinePanel = getContext().getLifelinePanel();
        lifelinePanel.show();
        super.onComplete(nextAction);
    }
}
