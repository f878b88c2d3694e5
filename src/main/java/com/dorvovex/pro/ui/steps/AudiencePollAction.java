/*
 * Audience-poll step. It plays the poll sound, fades the play screen's overlay container in over
 * 500 ms, adds an AudiencePollView and asks it to show the results. Clicks on the overlay are
 * consumed, and dismissal is handed to an OverlayDismissCallback that holds the container.
 */
package com.dorvovex.pro.ui.steps;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.AudiencePollView;
import com.dorvovex.pro.ui.PlayFragment;

import in.co.quiz.telugu.R;

import java.util.List;

public class AudiencePollAction extends ScreenAction<PlayFragment> {
    List options;

    public AudiencePollAction(Object payload) {
        // The payload must be a List, whose elements are passed unchanged to AudiencePollView; any
        // other type throws ClassCastException here.
        this.options = (List) payload;
    }

    @Override
    protected void execute(PlayFragment screen, ScreenAction previousAction, ActionContext context) {

        super.execute(screen, previousAction, context);

        AudiencePollView audiencePollView = new AudiencePollView(context.getActivity());
        GameDisplay display = context.getDisplay();
        SoundEffect pollSound = SoundEffect.AUDIENCEPOLL;
        // The poll sound's length is reused as the display time given to the view.
        long displayTime = pollSound.durationMs;
        display.play(pollSound);
        ViewGroup viewContainer = screen.getView().findViewById(R.id.overlayContainer);
        // Alpha is zeroed before the container is made visible, so it never appears at full
        // opacity before the fade starts.
        viewContainer.setAlpha(0);
        viewContainer.setVisibility(View.VISIBLE);
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(viewContainer, "alpha", 0, 1);
        transAnim.setDuration(500);
        transAnim.start();
        // Setting any click listener makes the container clickable, so taps on the overlay stop
        // there instead of reaching the views below.
        viewContainer.setOnClickListener(new NoOpClickListener(this));
        viewContainer.addView(audiencePollView);
        audiencePollView.showResults(options, displayTime, new OverlayDismissCallback(this, viewContainer));

    }
}
