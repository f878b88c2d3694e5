/*
 * Binds one lifeline's button to its name and drawable, so that a click calls
 * LifelinePanel.useLifeline with all four values; the panel decides what follows.
 */
package com.dorvovex.pro.ui;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageButton;

import com.dorvovex.pro.components.GameState;

class LifelineClickListener implements View.OnClickListener {
    final LifelinePanel panel;
    final GameState game;
    final String name;
    final ImageButton button;
    final TransitionDrawable transitionDrawable;

    LifelineClickListener(LifelinePanel panel, GameState game, String name, ImageButton button, TransitionDrawable transitionDrawable) {
        this.panel = panel;
        this.game = game;
        this.name = name;
        this.button = button;
        this.transitionDrawable = transitionDrawable;
    }

    @Override
    public void onClick(View v) {
        panel.useLifeline(game, name, button, transitionDrawable);
    }
}
