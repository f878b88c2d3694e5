/*
 * A Lifeline whose NAME is the key that GameState.findLifeline matches on.
 */
package com.dorvovex.pro.components;

public class PapluLifeline extends Lifeline {
    public static final String NAME = "Paplu";

    @Override
    public String getName() {
        return NAME;
    }
}
