/*
 * Base for the named lifelines; the once-only flag can be set only from this package, through
 * GameState.useLifeline, and never resets.
 */
package com.dorvovex.pro.components;

/**
 * A lifeline a game holds; each can be used once.
 */
public abstract class Lifeline {
    private boolean used;

    public abstract String getName();

    public boolean isUsed() {
        return used;
    }

    void use() {
        used = true;
    }
}
