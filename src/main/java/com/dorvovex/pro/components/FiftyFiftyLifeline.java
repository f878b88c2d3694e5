/*
 * A Lifeline whose NAME is the key that GameState.findLifeline and PlayFragment.onLifelineUsed
 * match on.
 */
package com.dorvovex.pro.components;

public class FiftyFiftyLifeline extends Lifeline {
    public static final String NAME = "FiftyFifty";

    @Override
    public String getName() {
        return NAME;
    }
}
