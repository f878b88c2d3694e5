/*
 * Carries a judged answer across the delay that PlayFragment.onAnswerJudged sets with postDelayed,
 * then calls showResult on the handler's thread. It holds the fragment until it runs;
 * onDestroyView removes it if it is still pending.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.QuestionAnswerCard;

/**
 * Shows whether the locked answer was right once the suspense is over.
 */
class AnswerResultRunnable implements Runnable {
    final PlayFragment fragment;
    final QuestionAnswerCard card;
    final boolean correct;

    AnswerResultRunnable(PlayFragment fragment, QuestionAnswerCard card, boolean correct) {
        this.fragment = fragment;
        this.card = card;
        this.correct = correct;
    }

    @Override
    public void run() {
        fragment.showResult(card, correct);
    }
}
