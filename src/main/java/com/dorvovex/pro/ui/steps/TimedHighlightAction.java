/*
 * Correct-answer step that reveals the answer, turns the highlight green and plays a sound. While
 * the game is still running, it also clears the highlight after 3000 ms and, after 1000 ms,
 * completes with a DelayedStep sized by a randomly picked right sound. Once the game is finished,
 * the green stays and no completion is posted.
 */
package com.dorvovex.pro.ui.steps;

import android.graphics.Color;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.PlayFragment;

public class TimedHighlightAction extends ScreenAction<PlayFragment> {

    @Override
    protected void execute(PlayFragment p, ScreenAction previousAction, ActionContext context) {
        super.execute(p, previousAction, context);
        p.getQuestionCard().revealAnswer();
        GameState game = context.getGame();
        GameDisplay display = context.getDisplay();
        SoundEffect result = SoundEffect.randomRightSound();
        if (!game.finished) {
            p.setHighlightColor(Color.GREEN);
            context.getHandler().postDelayed(new ClearHighlightRunnable(this, p), 3000);
        }
        else{
            p.setHighlightColor(Color.GREEN);
        }
        if (!game.finished) {
            context.getHandler().postDelayed(new DelayedResultRunnable(this, result), 1000);
        }
        // A current prize at level 15 gets the dedicated final sound. Any other level plays the
        // random result picked above, the same sound whose length sizes the delayed step.
        display.play(context.getGame().getProgress().getCurrentPrize().level == 15? SoundEffect.RIGHTLAST : result);
    }

}
