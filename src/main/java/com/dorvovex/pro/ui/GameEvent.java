/*
 * A one-constant enum passed to the ad manager when a game ends.
 */
package com.dorvovex.pro.ui;

public enum GameEvent {
    GAME_END
}
