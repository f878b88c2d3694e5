package com.dorvovex.pro.ui.steps;

import com.dorvovex.pro.ui.PlayFragment;

class HideScreenRunnable implements Runnable {
    final DelayedStep step;
    final PlayFragment screen;

    HideScreenRunnable(DelayedStep delayedstep, PlayFragment playfragment)
    {
        step = delayedstep;
        screen = playfragment;
    }

        @Override
        public void run()
    {
        // 8 is View.GONE, so the inner view also gives up its layout space.
        screen.getQuestionCard().getView().setVisibility(8);
        screen.setScreenHidden(true);
    }
}
