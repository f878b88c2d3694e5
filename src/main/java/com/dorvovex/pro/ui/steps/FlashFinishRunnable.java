/*
 * Reaches the game screen through the flash step's screen field and ends the game there; it does
 * nothing else when run.
 */
package com.dorvovex.pro.ui.steps;

/**
 * Ends the game once the wrong-answer flash is over.
 */
class FlashFinishRunnable implements Runnable {
    final FlashStepRunnable step;

    FlashFinishRunnable(FlashStepRunnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.screen.endGame();
    }
}
