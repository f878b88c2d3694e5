/*
 * Adds no behaviour: it forwards clicks to HomeFragment.handleButtonClick exactly as its parent
 * does.
 */
package com.dorvovex.pro.ui;

/**
 * The submenu's buttons go through the same handling as the home menu's.
 */
class HighScoresClickListener extends HomeMenuClickListener {

    HighScoresClickListener(HomeFragment fragment) {
        super(fragment);
    }
}
