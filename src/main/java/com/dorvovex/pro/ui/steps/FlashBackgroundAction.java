/*
 * Wrong-answer step. It reveals the answer, plays a random wrong sound and turns the highlight
 * red, then posts FlashStepRunnable 500 ms later. That runnable sets the highlight back to black
 * and schedules the finish. The play screen must already hold a question card.
 */
package com.dorvovex.pro.ui.steps;

import android.graphics.Color;
import android.os.Handler;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.PlayFragment;

public class FlashBackgroundAction extends ScreenAction<PlayFragment> {
    @Override
    protected void execute(PlayFragment p, ScreenAction previousAction, ActionContext context) {
        super.execute(p, previousAction, context);
        p.getQuestionCard().revealAnswer();
        GameDisplay display = context.getDisplay();
        display.play(SoundEffect.randomWrongSound());
        p.setHighlightColor(Color.RED);
        Handler handler = context.getHandler();
        handler.postDelayed(new FlashStepRunnable(this, p, handler, context), 500);

    }

}
