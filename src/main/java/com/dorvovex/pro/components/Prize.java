/*
 * Immutable rung record: Progress indexes the ladder list by its step, and PlayFragment reads
 * label, amount and level when the game ends.
 */
package com.dorvovex.pro.components;

/**
 * One rung of the PrizeLadder; a milestone is a rung the player keeps after a wrong answer.
 */
public class Prize {
    public final String label;
    public final int level;
    public final long amount;
    public final boolean milestone;

    public Prize(String label, int level, long amount, boolean milestone) {
        this.label = label;
        this.level = level;
        this.amount = amount;
        this.milestone = milestone;
    }
}
