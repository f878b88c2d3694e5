/*
 * Adds the fifty-fifty, audience poll and phone-a-friend lifelines to a GameState, in that order.
 */
package com.dorvovex.pro;

import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.PhoneFriendLifeline;

public class ComponentRegistrar {
    public void registerComponents(GameState gameState){
        gameState.addComponent(new FiftyFiftyLifeline());
        gameState.addComponent(new AudiencePollLifeline());
        gameState.addComponent(new PhoneFriendLifeline());
    }
}
