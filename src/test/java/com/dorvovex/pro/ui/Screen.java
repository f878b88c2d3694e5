/*
 * Helpers that let the tests act as a user on Robolectric's paused main looper. launch opens
 * PlayActivity from the launcher intent, and startGame presses Play and waits. tap clicks a view
 * and then runs the work that is due now. waitMillis moves the fake clock forward. until instead
 * waits in real time for work done on backend threads. The test then reads what happened: question
 * takes the card from the question fragment's arguments, text reads a TextView, and logged
 * searches ShadowLog.
 */
package com.dorvovex.pro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.dorvovex.pro.components.QuestionAnswerCard;

import in.co.quiz.telugu.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What the tests do as a person would: start the app from its launcher, tap, wait, read.
 */
public final class Screen {
    /**
     * Each position matches an answer index from 0 to 3, so OPTIONS[getAnswerIndex()] is the right
     * option's view.
     */
    static final int[] OPTIONS = {R.id.option0, R.id.option1, R.id.option2, R.id.option3};

    static PlayActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the package's launch intent so the activity starts the way the launcher would start
        // it. setup() takes it through create, start and resume before it is returned.
        return (PlayActivity) Robolectric.buildActivity(PlayActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
    }

    static void tap(PlayActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling for zero ms runs the work the click posted for now, so the views are up to date
        // when the test reads them.
        waitMillis(0);
    }

    static void waitMillis(long millis) {
        // idleFor moves the fake clock forward and runs each delayed task that falls due in that
        // span, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, for ten seconds at most, until the backend's answer has done what it should. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms of real sleep add up to the ten seconds. Each round also drains the
        // main looper so that results posted there from other threads take effect.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, because the loop may have stopped on its 500-round
        // limit rather than on success.
        if (!done.getAsBoolean()) {
            throw new AssertionError("the backend's answer did not come");
        }
    }

    /** Starts a game from Home's Play button and waits until its first question shows. */
    static PlayFragment startGame(PlayActivity activity) {
        tap(activity, R.id.playButton);
        // Allows 15 s of fake time for the loading that comes before the first question.
        waitMillis(15000);
        // Gives null if no fragment has the tag "play", and the tests then fail on first use.
        return (PlayFragment) activity.getFragmentManager().findFragmentByTag("play");
    }

    static QuestionAnswerCard question(PlayFragment game) {
        return (QuestionAnswerCard) game.getQuestionCard().getArguments().getSerializable("card");
    }

    /** Picks the right or a wrong option of the question on screen. */
    static void answer(PlayActivity activity, PlayFragment game, boolean right) {
        int answer = question(game).getAnswerIndex();
        // A wrong pick is the next option, wrapping around, so answer index 3 taps option0.
        tap(activity, OPTIONS[right ? answer : (answer + 1) % 4]);
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A substring match, so a hit for any longer message that contains the text also
            // counts.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
