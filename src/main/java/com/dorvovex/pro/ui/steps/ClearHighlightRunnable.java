/*
 * Delayed task posted by TimedHighlightAction that resets the play screen's highlight colour to
 * black, ending the green correct-answer highlight.
 */
package com.dorvovex.pro.ui.steps;

import android.graphics.Color;

import com.dorvovex.pro.ui.PlayFragment;

class ClearHighlightRunnable implements Runnable {
    final TimedHighlightAction action;
    final PlayFragment screen;

    ClearHighlightRunnable(TimedHighlightAction action, PlayFragment screen) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.setHighlightColor(Color.BLACK);
    }
}
