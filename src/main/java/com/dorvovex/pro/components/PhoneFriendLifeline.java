/*
 * A Lifeline whose NAME is the key that GameState.findLifeline and PlayFragment.onLifelineUsed
 * match on.
 */
package com.dorvovex.pro.components;

public class PhoneFriendLifeline extends Lifeline {
    public static final String NAME = "PhoneAFriend";

    @Override
    public String getName() {
        return NAME;
    }
}
