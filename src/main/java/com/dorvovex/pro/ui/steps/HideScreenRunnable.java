package com.dorvovex.pro.ui.steps;

import android.view.View;

import com.dorvovex.pro.ui.PlayFragment;

class HideScreenRunnable implements Runnable {
    final DelayedStep step;
    final PlayFragment screen;

    HideScreenRunnable(DelayedStep step, PlayFragment screen)
    {
        this.step = step;
        this.screen = screen;
    }

        @Override
        public void run()
    {
        // GONE rather than INVISIBLE, so the inner view also gives up its layout space.
        screen.getQuestionCard().getView().setVisibility(View.GONE);
        screen.setScreenHidden(true);
    }
}
