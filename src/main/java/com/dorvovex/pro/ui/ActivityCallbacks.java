package com.dorvovex.pro.ui;

/**
 * Marks the activity that hosts the game's fragments.
 */
public interface ActivityCallbacks {
}
