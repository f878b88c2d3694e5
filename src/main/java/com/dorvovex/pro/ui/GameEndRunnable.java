/*
 * A Runnable that calls PlayFragment.endGame; PlayFragment posts it after the last right answer's
 * sound.
 */
package com.dorvovex.pro.ui;

class GameEndRunnable implements Runnable {
    final PlayFragment fragment;

    GameEndRunnable(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.endGame();
    }
}
