/*
 * Keeps the ActionContext passed to enter, so that onComplete can later hand that context the next
 * action; exit is an empty hook for subclasses.
 */
package com.dorvovex.pro.ui.steps;

/**
 * One step of the game screen. ActionContext.setAction runs it through execute, which enters it;
 * a step that is done hands the next one to onComplete.
 */
public abstract class ScreenAction<T> {

    private ActionContext context;

    protected void execute(T screen, ScreenAction previousAction, ActionContext context) {
        enter(screen, previousAction, context);
    }

    /**
     * Overrides must call super.enter, or context stays null and onComplete throws
     * NullPointerException.
     */
    protected void enter(Object screen, ScreenAction previous, ActionContext context) {
        this.context = context;
    }

    protected void exit(ActionContext context) {
    }

    protected void onComplete(ScreenAction nextAction) {
        context.setAction(nextAction);
    }

    public ActionContext getContext() {
        return context;
    }
}
