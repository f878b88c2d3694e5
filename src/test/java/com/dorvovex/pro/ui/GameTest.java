/*
 * Plays whole games through the Screen helpers: fifteen right answers, a wrong answer after seven,
 * and quitting with back. Each answer is followed by waitMillis(25000), so the steps it sets off
 * can run before the next answer.
 */
package com.dorvovex.pro.ui;

import static com.dorvovex.pro.ui.Screen.answer;
import static com.dorvovex.pro.ui.Screen.launch;
import static com.dorvovex.pro.ui.Screen.logged;
import static com.dorvovex.pro.ui.Screen.startGame;
import static com.dorvovex.pro.ui.Screen.text;
import static com.dorvovex.pro.ui.Screen.waitMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;

import com.dorvovex.pro.db.GameDatabaseHelper;

import in.co.quiz.telugu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void fifteenRightAnswersWinTheCroreAndEndTheGame() throws Exception {
        PlayActivity activity = launch();
        // Signs in first, so the Games events for achievements and leaderboards are logged.
        activity.beginUserInitiatedSignIn();
        PlayFragment game = startGame(activity);
        for (int level = 1; level <= 15; level++) {
            answer(activity, game, true);
            waitMillis(25000);
        }

        assertTrue(text(game.getView(), R.id.statusText).startsWith("You won ₹ 1,00,00,000 in "));
        // 10000000 is 1 crore, the prize named in the status text.
        assertEquals(10000000L, EarningsCalculator.calculateEarnings(activity));
        // Reaches the private soundPool inside the fragment's display field by reflection, to
        // check which sound resources were played.
        SoundPool sounds = ReflectionHelpers.getField(ReflectionHelpers.getField(game, "display"), "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.bgloop2));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.question15));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.suspense1));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.rightlast));
        assertTrue(logged("Tracker", "NewGame"));
        assertTrue(logged("Tracker", "CorrectAnswer"));
        assertTrue(logged("Tracker", "GameEnd at Level 15"));
        assertTrue(logged("Games", "unlocked achievement_1_crore_won"));
        assertTrue(logged("Games", "submitted 10000000000000 to leaderboard_cumulative_earnings"));
        assertTrue(logged("Games", "to leaderboard_fastest_1_crore_winner"));
        assertFalse(logged("Games", "achievement_lifeline_hater"));
        assertTrue(logged("InterstitialAd", "loaded interstitial_game_end"));
        GameDatabaseHelper database = new GameDatabaseHelper(activity);
        // Every one of the fifteen questions asked must be marked answered in the database.
        assertEquals(15, database.getQuestionDao().queryBuilder().where().eq("answered", 1).countOf());
        database.close();
    }

    @Test
    public void aWrongAnswerEndsTheGameAtTheLastMilestone() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);
        for (int level = 1; level <= 7; level++) {
            answer(activity, game, true);
            waitMillis(25000);
        }
        // After seven right answers, the wrong one must end the game on the 20,000 milestone,
        // logged as level 6; the 6000 ms wait covers the wrong-answer flash.
        answer(activity, game, false);
        waitMillis(6000);

        assertTrue(text(game.getView(), R.id.statusText).startsWith("You won ₹ 20,000 in "));
        assertEquals(20000L, EarningsCalculator.calculateEarnings(activity));
        assertTrue(logged("Tracker", "WrongAnswer"));
        assertTrue(logged("Tracker", "GameEnd at Level 6"));
        assertFalse(logged("Games", "unlocked"));
    }

    @Test
    public void backDuringAGameAsksBeforeQuitting() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button keeps the game; waitMillis(0) runs what the click posted before the
        // check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitMillis(0);
        assertTrue(game.isVisible());

        // This time the positive button removes the game fragment and returns home, with the play
        // button shown.
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitMillis(0);
        assertFalse(game.isAdded());
        assertTrue(activity.findViewById(R.id.playButton).isShown());

        // Back on the home screen finishes the activity without asking.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
