/*
 * Home menu screen. It inflates the home layout, wires every menu button to one shared
 * HomeMenuClickListener, and slides the buttons in from the right with staggered delays. Each
 * click goes first to the attached activity, which must implement BackgroundListener. The
 * high-scores button also opens a dialog whose submenu is animated the same way and whose richest
 * and fastest buttons share one HighScoresClickListener. The extra test button is visible only in
 * test mode.
 */
package com.dorvovex.pro.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvovex.pro.ConfigValues;
import com.dorvovex.pro.util.ScreenUtils;

import in.co.quiz.telugu.R;

public class HomeFragment extends Fragment {

    private BackgroundListener listener;

    /**
     * The arguments bundle is always empty, but setting it lets the framework recreate the
     * fragment through its no-argument constructor.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up here rather than in onCreateView, so the inflated layout must
        // already be this fragment's view.
        View v = getView();

        LinearLayout buttonContainer = v.findViewById(R.id.buttonContainer);

        Button playButton = buttonContainer.findViewById(R.id.playButton);
        Button gbjjButton = buttonContainer.findViewById(R.id.gbjjButton);
        // GONE rather than INVISIBLE removes the button from layout, so the remaining buttons
        // close the gap.
        if (ConfigValues.testMode){
            gbjjButton.setVisibility(View.VISIBLE);
        } else {
            gbjjButton.setVisibility(View.GONE);
        }
        Button highscoreButton = buttonContainer.findViewById(R.id.highScoresButton);
        Button achievementsButton = buttonContainer.findViewById(R.id.achievementsButton);
        Button settingsButton = buttonContainer.findViewById(R.id.settingsButton);

        HomeMenuClickListener onClickListener = new HomeMenuClickListener(this);

        playButton.setOnClickListener(onClickListener);
        gbjjButton.setOnClickListener(onClickListener);
        highscoreButton.setOnClickListener(onClickListener);
        achievementsButton.setOnClickListener(onClickListener);
        settingsButton.setOnClickListener(onClickListener);

        animateChildren(buttonContainer);
    }

    /**
     * The activity sees every click, including high scores, before the submenu dialog opens.
     * Between detach and the next attach the listener is null, and only the local handling runs.
     */
    void handleButtonClick(View view) {
        if (listener != null) {
            listener.onHomeAction((Button) view, this);
        }

        switch (((Button) view).getId()) {
            case R.id.highScoresButton:

                // Inflated with no parent because the dialog supplies the container through
                // setView.
                ViewGroup dialogView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.view_highscores_submenu, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity()).setCancelable(true)
                        .setView(dialogView);

                alertDialogBuilder.show();

                animateChildren(dialogView);

                Button kbIcon = dialogView.findViewById(R.id.richestButton);
                Button fastestIcon = dialogView.findViewById(R.id.fastestButton);

                HighScoresClickListener kbListener = new HighScoresClickListener(this);

                kbIcon.setOnClickListener(kbListener);
                fastestIcon.setOnClickListener(kbListener);
                break;
        }
    }

    /**
     * Each child is first pushed 1000 px right, which keeps it displaced until its delayed
     * animation begins, and then slides from 300 dp to 0 over 500 ms. The start delay grows 50 ms
     * per child, so three children start at 100, 150 and 200 ms.
     */
    private void animateChildren(ViewGroup dialogView) {
        for (int count = 0; count < dialogView.getChildCount(); count++){
            View child = dialogView.getChildAt(count);
            child.setTranslationX(1000);
            ObjectAnimator transAnim = ObjectAnimator.ofFloat(child, "translationX", ScreenUtils.dpToPx(300, getActivity()), 0);
            transAnim.setStartDelay(100 + count * 50);
            transAnim.setDuration(500);
            transAnim.start();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Hides the host activity's action bar whenever this fragment attaches.
        activity.getActionBar().hide();

        try {
            // Fails at attach time rather than at the first click when the host does not implement
            // BackgroundListener.
            listener = (BackgroundListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so clicks after detach do not reach the old activity; handleButtonClick checks
        // for null.
        listener = null;
    }


}
