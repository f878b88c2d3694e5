/*
 * Shared state for a chain of screen actions: the game, display, lifeline panel, activity, handler
 * and one payload. setAction drives the chain. It calls exit on the current action, makes the new
 * one current, and executes it with the payload and the action it replaced.
 */
package com.dorvovex.pro.ui.steps;

import android.app.Activity;
import android.os.Handler;

import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.LifelinePanel;

public class ActionContext {

    private GameState game;
    private Activity activity;
    private GameDisplay display;
    private final Handler handler;
    private ScreenAction currentAction;
    /**
     * Fixed at construction, so every action passed to setAction receives this same object.
     */
    private Object payload;
    private final LifelinePanel lifelines;


    public LifelinePanel getLifelinePanel() {
        return lifelines;
    }

    public ActionContext(GameState game, GameDisplay display, LifelinePanel lifelines,
                         Activity activity, Object payload, Handler handler) {
        this.game = game;
        this.activity = activity;
        this.display = display;
        this.handler = handler;
        this.payload = payload;
        this.lifelines = lifelines;
    }

    /**
     * The old action exits before the new one becomes current, so teardown finishes first. On the
     * first call there is no current action, and the new action receives null as its previous
     * action.
     */
    public void setAction(ScreenAction action) {
        ScreenAction previous = currentAction;
        if (previous != null) {
            previous.exit(this);
        }
        this.currentAction = action;
        action.execute(payload, previous, this);
    }

    public GameState getGame() {
        return game;
    }

    public Activity getActivity() {
        return activity;
    }

    public GameDisplay getDisplay() {
        return display;
    }

    public Handler getHandler() {
        return handler;
    }
}
