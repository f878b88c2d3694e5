/*
 * Middle stage of the wrong-answer flash. It sets the highlight back to black and posts a
 * FlashFinishRunnable 500 ms later on the same handler, so red, black and finish fall at 0, 500
 * and 1000 ms after the action starts.
 */
package com.dorvovex.pro.ui.steps;

import android.graphics.Color;
import android.os.Handler;

import com.dorvovex.pro.ui.PlayFragment;

class FlashStepRunnable implements Runnable {
    final FlashBackgroundAction action;
    final PlayFragment screen;
    final Handler handler;
    final ActionContext context;

    FlashStepRunnable(FlashBackgroundAction action, PlayFragment p, Handler handler, ActionContext context) {
        this.action = action;
        this.screen = p;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        screen.setHighlightColor(Color.BLACK);
        handler.postDelayed(new FlashFinishRunnable(this), 500);
    }
}
