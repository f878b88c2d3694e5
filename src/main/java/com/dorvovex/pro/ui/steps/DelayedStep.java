/*
 * Pauses the play screen for a fixed delay. On entry it posts two runnables to the context's
 * handler: one hides the question card at half the delay, and one runs the follow-up at the full
 * delay.
 */
package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.ui.PlayFragment;

public class DelayedStep extends ScreenAction {

    private final long delayMillis;

    @Override
    protected void enter(Object screen, ScreenAction previous, ActionContext context) {
        enter((PlayFragment) screen, previous, context);
    }

    public DelayedStep(long millis) {
        delayMillis = millis;
    }

    protected void enter(PlayFragment screen, ScreenAction previous, ActionContext context) {
        super.enter(screen, previous, context);
        long duration = delayMillis / 2;
        // Integer halving, e.g. 1000 ms gives 500 ms. A zero or negative delay posts the hide at
        // once and skips the follow-up below.
        if (duration < 0) {
            duration = 0;
        }
        // Hide the screen halfway through the delay.
        context.getHandler().postDelayed(new HideScreenRunnable(this, screen), duration);
        // Once the full delay has elapsed, run the follow-up.
        if (delayMillis > 0) {
            context.getHandler().postDelayed(new DelayElapsedRunnable(this), delayMillis);
        }
    }

}
