package com.dorvovex.pro.ui.steps;

import android.graphics.Color;

import com.dorvovex.pro.ui.PlayFragment;

/**
 * Restores black 3000 ms after TimedHighlightAction turned the highlight green.
 */
class ClearHighlightRunnable implements Runnable {
    final TimedHighlightAction action;
    final PlayFragment cardView;

    ClearHighlightRunnable(TimedHighlightAction action, PlayFragment cardView) {
        this.action = action;
        this.cardView = cardView;
    }

    @Override
    public void run() {
        cardView.setHighlightColor(Color.BLACK);
    }
}
