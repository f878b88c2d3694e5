/*
 * Builds the lifeline button row for a game. For each of the five lifelines the game holds, the
 * matching button gets a state drawable that fades a cross over its icon when selected, plus a
 * click listener that routes back to useLifeline. The panel starts hidden. A click counts only
 * while the panel is visible and the game allows that lifeline; then the listener is told, the
 * button is crossed out and the game records the use. Buttons for lifelines the game lacks get no
 * listener.
 */
package com.dorvovex.pro.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.PapluLifeline;
import com.dorvovex.pro.components.PhoneFriendLifeline;

import in.co.quiz.telugu.R;

public class LifelinePanel {
    private final ViewGroup container;
    private LifelineListener listener;

    /**
     * Optional: with null, a lifeline use still updates the button and the game but notifies no
     * one.
     */
    public void setListener(LifelineListener listener) {
        this.listener = listener;
    }

    public LifelinePanel(GameState game, View rootView) {
        container = rootView.findViewById(R.id.lifelineContainer);
        if (game.hasLifeline(FiftyFiftyLifeline.NAME)) {
            setupLifeline(game, rootView, R.id.fiftyFifty, FiftyFiftyLifeline.NAME);
        }

        if (game.hasLifeline(AudiencePollLifeline.NAME)) {
            setupLifeline(game, rootView, R.id.audiencePoll, AudiencePollLifeline.NAME);
        }

        if (game.hasLifeline(PhoneFriendLifeline.NAME)) {
            setupLifeline(game, rootView, R.id.phoneAFriend, PhoneFriendLifeline.NAME);
        }

        if (game.hasLifeline(FlipLifeline.NAME)) {
            setupLifeline(game, rootView, R.id.flip, FlipLifeline.NAME);
        }

        if (game.hasLifeline(PapluLifeline.NAME)) {
            setupLifeline(game, rootView, R.id.paplu, PapluLifeline.NAME);
        }

        // Hidden at construction, so callers must call show before any lifeline can be used,
        // because useLifeline ignores clicks while the panel is not visible.
        hide();
    }

    private void setupLifeline(GameState game, View rootView, int buttonId, String name) {
        ImageButton b = rootView.findViewById(buttonId);
        StateListDrawable stateDrawable = new StateListDrawable();
        Drawable cross = rootView.getResources().getDrawable(R.drawable.cross);
        // Both layers start from the button's current icon, and the second stacks the cross on
        // top, so the transition fades from the plain icon to the crossed one.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{b.getDrawable(), new LayerDrawable(new Drawable[]{b.getDrawable(), cross})});
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, transitionDrawable);
        // The empty state set matches every state, so it is added after the selected state; added
        // first, it would shadow the selected entry.
        stateDrawable.addState(new int[]{}, b.getDrawable());
        b.setImageDrawable(stateDrawable);
        b.setOnClickListener(new LifelineClickListener(this, game, name, b, transitionDrawable));

    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.INVISIBLE);
    }

    /**
     * The listener is notified before game.useLifeline runs, so it sees the game state from before
     * the use.
     */
    void useLifeline(GameState game, String name, ImageButton button, TransitionDrawable transitionDrawable) {
        if (container.getVisibility() == View.VISIBLE) {
            if (game.canUseLifeline(name)) {
                if (listener != null) {
                    listener.onLifelineUsed(name);
                }

                button.setSelected(true);
                // Selecting the button switches to the transition drawable, which then fades to
                // the crossed icon over 300 ms.
                transitionDrawable.startTransition(300);
                game.useLifeline(name);
            }
        }
    }
}
