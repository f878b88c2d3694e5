/*
 * A Lifeline whose NAME is the key that GameState.findLifeline and PlayFragment.onLifelineUsed
 * match on.
 */
package com.dorvovex.pro.components;

public class FlipLifeline extends Lifeline {
    public static final String NAME = "Flip";

    @Override
    public String getName() {
        return NAME;
    }
}
