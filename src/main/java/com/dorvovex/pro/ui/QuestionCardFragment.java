/*
 * Builds the card view from a QuestionAnswerCard kept in the fragment arguments, decoding the
 * question and option texts with a key from PhaseBeamRS. Each option button carries its
 * ChoiceOption as a tag, so a click can pass the option straight to the callback. Clicks and
 * revealAnswer share the answered flag, so once either has run, no later click is reported.
 */
package com.dorvovex.pro.ui;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorvovex.phasebeam.PhaseBeamRS;
import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.text.TextUtils;

import in.co.quiz.telugu.R;

/**
 * Shows one question with its four options. The first option picked goes to the answer callback;
 * the card takes no other answer after it.
 */
public class QuestionCardFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key for the card; GbjjTest reads the arguments under the same key.
     */
    private static final String ARG_CARD = "card";
    /**
     * Button ids in option order: index i shows option i, and hideOption and the answer index use
     * the same order.
     */
    private static final int[] OPTION_IDS = {R.id.option0, R.id.option1, R.id.option2, R.id.option3};
    private static final int CHOSEN_COLOR = Color.rgb(255, 143, 0);
    /**
     * rgb(46, 125, 50) is 0xFF2E7D32 with full alpha, the colour GbjjTest expects on the right
     * option.
     */
    private static final int RIGHT_COLOR = Color.rgb(46, 125, 50);

    private QuestionAnswerCard card;
    private AnswerCallback answerCallback;
    private boolean answered;
    private final Button[] optionButtons = new Button[OPTION_IDS.length];

    /**
     * Create the fragment through this method rather than the constructor, so the card travels in
     * the arguments and survives fragment recreation.
     */
    public static QuestionCardFragment newInstance(QuestionAnswerCard card) {
        QuestionCardFragment fragment = new QuestionCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CARD, card);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAnswerCallback(AnswerCallback answerCallback) {
        this.answerCallback = answerCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the card again on every view creation; the card must hold at least four options,
        // or the loop below throws IndexOutOfBoundsException.
        card = (QuestionAnswerCard) getArguments().getSerializable(ARG_CARD);
        View view = inflater.inflate(R.layout.fragment_question_card, container, false);
        String key = PhaseBeamRS.getText();
        ((TextView) view.findViewById(R.id.questionText)).setText(TextUtils.decode(key, card.getQuestion()));
        for (int i = 0; i < OPTION_IDS.length; i++) {
            ChoiceOption option = (ChoiceOption) card.getOptions().get(i);
            optionButtons[i] = view.findViewById(OPTION_IDS[i]);
            optionButtons[i].setText(TextUtils.decode(key, option.getText()));
            optionButtons[i].setTag(option);
            optionButtons[i].setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click is dropped without marking the card answered, so a later
        // click can still count once a callback exists.
        if (answered || answerCallback == null) {
            return;
        }
        answered = true;
        v.setBackgroundColor(CHOSEN_COLOR);
        answerCallback.onAnswer(card, (ChoiceOption) v.getTag());
    }

    public void revealAnswer() {
        answered = true;
        // The answer index must be 0 to 3, and it picks the button in OPTION_IDS order; setting
        // answered first blocks any click after the reveal.
        optionButtons[card.getAnswerIndex()].setBackgroundColor(RIGHT_COLOR);
    }

    public void hideOption(int index) {
        // INVISIBLE keeps the button's space, so the other options do not move.
        optionButtons[index].setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the card round once.
     */
    public void flip() {
        // Call this only after onCreateView has run, since it animates getView(); turning from 0
        // to 360 degrees over 600 ms ends where it began.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), "rotationY", 0, 360);
        animator.setDuration(600);
        animator.start();
    }
}
