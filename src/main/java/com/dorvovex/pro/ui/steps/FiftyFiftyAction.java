/*
 * Fifty-fifty step whose payload is a list of option indexes to hide. When a question card is
 * shown and the list is present, it plays the fifty-fifty sound and posts a HideOptionsRunnable
 * 100 ms later to hide each listed option on that card. Otherwise nothing runs beyond the base
 * execute.
 */
package com.dorvovex.pro.ui.steps;

import android.os.Handler;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionCardFragment;

import java.util.List;

public class FiftyFiftyAction extends ScreenAction<PlayFragment> {

    List options;

    public FiftyFiftyAction(Object payload) {
        this.options = (List) payload;
    }

    @Override
    protected void execute(PlayFragment p, ScreenAction previousAction, ActionContext context) {
        super.execute(p, previousAction, context);

        QuestionCardFragment questionCard = p.getQuestionCard();
        if (questionCard != null && options != null) {
            GameDisplay display = context.getDisplay();
            display.play(SoundEffect.FIFTYFIFTY);
            Handler handler = context.getHandler();
            HideOptionsRunnable runnable = new HideOptionsRunnable(this, questionCard);
            handler.postDelayed(runnable, 100);

        }

    }

}
