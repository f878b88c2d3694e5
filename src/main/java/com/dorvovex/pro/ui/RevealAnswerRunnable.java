/*
 * Makes the PhoneFriendView's answer text visible when run; whoever posts this runnable decides
 * when that happens.
 */
package com.dorvovex.pro.ui;

import android.view.View;

class RevealAnswerRunnable implements Runnable {
    final PhoneFriendView view;

    RevealAnswerRunnable(PhoneFriendView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.answerText.setVisibility(View.VISIBLE);
    }
}
