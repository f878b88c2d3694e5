/*
 * Phone-a-friend view that inflates its layout into itself and starts with the answer text gone.
 * showAnswer fills in a sentence quoting the chosen option, whose text is first passed through
 * TextUtils.decode together with text from PhaseBeamRS, and then posts a RevealAnswerRunnable
 * after the given delay.
 */
package com.dorvovex.pro.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvovex.phasebeam.PhaseBeamRS;
import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.text.TextUtils;

import in.co.quiz.telugu.R;

public class PhoneFriendView extends LinearLayout {

    TextView answerText;

    public PhoneFriendView (Context context){
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        ViewGroup mainView = (ViewGroup) inflate(context, R.layout.view_phone_friend, this);
        answerText = mainView.findViewById(R.id.pafTextView);
        answerText.setVisibility(GONE);
    }

    public void showAnswer(Integer selectedOption, QuestionAnswerCard card, long delayMillis) {
        // selectedOption is used as a list index, so it must be non-null and within the card's
        // options.
        ChoiceOption option = (ChoiceOption) card.getOptions().get(selectedOption);
        String phaseBeamTxt = PhaseBeamRS.getText();
        String text = TextUtils.decode(phaseBeamTxt, option.getText());
        answerText.setText("I think the answer is '" + text + "'.");
        RevealAnswerRunnable r = new RevealAnswerRunnable(this);
        // The text is set now while the view is still GONE; the posted runnable runs after
        // delayMillis on this view's message queue.
        postDelayed(r, delayMillis);

    }
}
