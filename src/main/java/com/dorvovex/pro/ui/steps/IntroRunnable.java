/*
 * Runs the second stage of the question intro: it plays the given sound, then posts
 * IntroFinishedRunnable on the same handler to run once that sound's duration has passed.
 */
package com.dorvovex.pro.ui.steps;

import android.os.Handler;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.display.GameDisplay;

class IntroRunnable implements Runnable {
    final QuestionIntroStep step;
    final GameDisplay display;
    final SoundEffect sound;
    final Handler handler;

    IntroRunnable(QuestionIntroStep step, GameDisplay display, SoundEffect sound, Handler handler)
    {
        this.step = step;
        this.display = display;
        this.sound = sound;
        this.handler = handler;
    }

        @Override
        public void run()
    {
        display.play(sound);
        handler.postDelayed(new IntroFinishedRunnable(this), sound.durationMs);
    }
}
