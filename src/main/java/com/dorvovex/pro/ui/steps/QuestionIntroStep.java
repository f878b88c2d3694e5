package com.dorvovex.pro.ui.steps;

import android.os.Handler;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.PlayFragment;

/**
 * Starts a question's intro audio. It plays a sound chosen by the current level at once, then
 * hands off to IntroRunnable, which plays the generic question-intro sound and schedules the
 * finish.
 */
public class QuestionIntroStep extends ScreenAction {

    @Override
    protected void enter(Object screen, ScreenAction previous, ActionContext context) {
        enter((PlayFragment)screen, previous, context);
    }

    protected void enter(PlayFragment screen, ScreenAction previous, ActionContext context) {
        super.enter(screen, previous, context);
        GameState  game = context.getGame();
        GameDisplay stage = context.getDisplay();

        SoundEffect intro = SoundEffect.forQuestion(game.getProgress().getLevel().number);
        SoundEffect question = SoundEffect.QUESTIONINTRO;

        Handler handler = context.getHandler();
        long millis = intro.durationMs;

        // The delay equals the level sound's duration, so the question-intro sound starts as the
        // level sound ends. The post comes before play, so the countdown starts just ahead of
        // playback.
        handler.postDelayed(new IntroRunnable(this, stage, question, handler), millis);
        stage.play(intro);
    }

}
