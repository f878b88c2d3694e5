package com.dorvovex.pro.ui.steps;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.ui.PhoneFriendView;
import com.dorvovex.pro.ui.PlayFragment;

import in.co.quiz.telugu.R;

public class PhoneAFriendStep extends ScreenAction {
    Integer answerIndex;

    @Override
    protected void enter(Object screen, ScreenAction previous, ActionContext context) {
        enter((PlayFragment)screen, previous, context);
    }

        public PhoneAFriendStep(Object payload)
    {
        // The payload must be an Integer or null; any other type throws ClassCastException here.
        answerIndex = (Integer)payload;
    }

        protected void enter(PlayFragment screen, ScreenAction previous, ActionContext context)
    {
        super.enter(screen, previous, context);
        final ViewGroup overlay = screen.getView().findViewById(R.id.overlayContainer);
        // Alpha goes to zero before the overlay becomes visible, so it never flashes opaque before
        // the fade.
        overlay.setAlpha(0.0F);
        overlay.setVisibility(View.VISIBLE);

        // Fade in the overlay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(overlay, "alpha", new float[] {0.0F, 1f});
        animator.setDuration(500L);
        animator.start();

        SoundEffect ringing  = SoundEffect.PHONEAFRIEND;

        context.getDisplay().play(ringing);

        PhoneFriendView phone = new PhoneFriendView(getContext().getActivity());
        overlay.addView(phone);
        // The ringing length is passed along with the answer index and the current question.
        phone.showAnswer(answerIndex, context.getGame().getCurrentRound().getQuestion(), ringing.durationMs);
        // A tap anywhere on the overlay closes it.
        overlay.setOnClickListener(new CloseOverlayListener(this, overlay));

    }

    /**
     * Clearing the views keeps a later entry from stacking a second phone view on this one.
     */
    void hideOverlay(ViewGroup overlay)
    {
        overlay.removeAllViews();
        overlay.setVisibility(View.GONE);
    }
}
