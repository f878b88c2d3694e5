/*
 * Success listener for the question request, given the raw body as a string. Each array element
 * becomes a GbjjQuestionCard built from its id, question text, four options, answer index and an
 * aired-on label. The fragment's list is cleared before the loop, and the adapter is notified
 * after it.
 */
package com.dorvovex.pro.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.dorvovex.pro.components.GbjjQuestionCard;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JSON array of questions into cards on the fragment, then ends the refresh whether or not
 * parsing succeeded; a parse failure toasts the error.
 */
class QuestionsResponseHandler implements Response.Listener<String> {

    final GbjjFragment fragment;

    QuestionsResponseHandler(GbjjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        parseQuestions(response);
    }

    /**
     * Because the list is cleared before the loop, a JSONException partway through leaves only the
     * cards parsed before the bad element.
     */
    public void parseQuestions(String response) {
        Log.d(fragment.tag, "response is " + response);
        JSONArray questionsList;
        try {
            questionsList = new JSONArray(response);
            if (questionsList != null) {
                int len = questionsList.length();
                fragment.questions.clear();
                for (int i=0;i<len;i++){
                    JSONObject questionJson = (JSONObject) questionsList.get(i);
                    // GbjjFragment.parseDate turns aired_on into a Date, which supplies both the
                    // day number and the month-and-year part of the label.
                    Date d = GbjjFragment.parseDate(questionJson.getString("aired_on"));
                    // The "d" pattern gives the unpadded day of month, 1 to 31, which indexes
                    // daySuffixes directly. For day 3 the label is "3", then daySuffixes[3], a
                    // space, and the month name and year in the device locale.
                    int date = Integer.parseInt(new SimpleDateFormat("d").format(d));
                    String airedOn = date + GbjjFragment.daySuffixes[date];
                    airedOn += " " + new SimpleDateFormat("MMMM, yyyy").format(d);
                    GbjjQuestionCard question = new GbjjQuestionCard();
                    question.setId(questionJson.getInt("id"));
                    question.setQuestion(questionJson.getString("question"));
                    question.setOption0(questionJson.getString("option0"));
                    question.setOption1(questionJson.getString("option1"));
                    question.setOption2(questionJson.getString("option2"));
                    question.setOption3(questionJson.getString("option3"));
                    // The answer field is read as an integer and stored unchanged as the card's
                    // answer index.
                    question.setAnswerIndex(questionJson.getInt("answer"));
                    question.setAiredOn(airedOn);
                    fragment.questions.add(question);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed answer is told to the user like a failed fetch.
            Toast.makeText(fragment.getActivity(), "Error in fetching data from server",
                    Toast.LENGTH_LONG).show();
        }
        // Runs after success and after a caught parse error alike, so the adapter shows whatever
        // the list now holds, possibly a partial list.
        fragment.loading = false;
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeLayout.setRefreshing(false);
    }
}
