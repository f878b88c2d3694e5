/*
 * Shows the aired questions held in questions through an ArrayAdapter bound to that same list, so
 * filling the list and notifying the adapter updates the rows. onRefresh sends a request through
 * the shared ConfigManager queue, with response and error handlers that hold this fragment, and
 * the loading flag stops a second request while one is running. Choosing a row replaces the card
 * in gbjjCardContainer.
 */
package com.dorvovex.pro.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvovex.pro.components.GbjjQuestionCard;
import com.dorvovex.pro.config.ConfigManager;

import in.co.quiz.telugu.R;

import org.json.JSONException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the questions aired on the show, fetched from the backend; a chosen one shows on a
 * question card whose answer reveals the right option. Pulling the list down fetches it again.
 */
public class GbjjFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * The English ordinal suffix of each day of the month, 1 to 31; index 0 is unused.
     */
    static final String[] daySuffixes = {"",
            "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th",
            "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
            "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th",
            "st"};

    final String tag = GbjjFragment.class.getSimpleName();
    /**
     * Shared with the adapter by reference, so replace its contents rather than the list itself.
     */
    final List<GbjjQuestionCard> questions = new ArrayList<GbjjQuestionCard>();
    SwipeRefreshLayout swipeLayout;
    ArrayAdapter<GbjjQuestionCard> adapter;
    /**
     * Set by onRefresh; while it is true, further refreshes return at once.
     */
    boolean loading;

    public static GbjjFragment newInstance() {
        return new GbjjFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gbjj, container, false);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        adapter = new ArrayAdapter<GbjjQuestionCard>(getActivity(), android.R.layout.simple_list_item_1, questions);
        ListView list = view.findViewById(R.id.questionList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        // Runs last because onRefresh needs swipeLayout; the first fetch starts as soon as the
        // view is built.
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        // Keeps a swipe during a running load from starting a second, overlapping request.
        if (loading) {
            return;
        }
        loading = true;
        // Shows the spinner for refreshes that no swipe started, such as the first one.
        swipeLayout.setRefreshing(true);
        ConfigManager.getInstance(getActivity()).fetch(
                new QuestionsRequest(new QuestionsResponseHandler(this), new QuestionsErrorHandler(this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes questions directly, because the adapter adds no header rows.
        QuestionCardFragment questionCard = QuestionCardFragment.newInstance(questions.get(position));
        questionCard.setAnswerCallback(new CardAnswerListener(this, questionCard));
        // Replaces any card already shown. Allowing state loss keeps a click after
        // onSaveInstanceState from throwing, at the cost of losing the transaction on restore.
        getFragmentManager().beginTransaction().replace(R.id.gbjjCardContainer, questionCard).commitAllowingStateLoss();
    }

    /**
     * Reads the backend's yyyy-MM-dd dates.
     */
    static Date parseDate(String date) throws JSONException {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe, and
            // Locale.US keeps the pattern independent of the device locale. Parsing is lenient and
            // reads only a leading match, so trailing text is ignored and out-of-range fields roll
            // over.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            // Rethrown as JSONException so that callers parsing the response handle a single
            // exception type.
            throw new JSONException("aired_on is not a date: " + date);
        }
    }
}
