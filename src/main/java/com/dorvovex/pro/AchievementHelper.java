/*
 * Reports the end of a game to Google Play Games services. unlockAchievements unlocks one prize
 * achievement when the current prize level is 6, 10, 13 or 15. submitScores, when the submit-score
 * preference is on, may unlock a lifeline achievement, posts cumulative earnings and, at level 15,
 * a time score. Both methods read the current prize from the same GameState. Neither makes a Games
 * call unless the activity is a BaseGameActivity whose API client is connected at call time.
 */
package com.dorvovex.pro;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.Lifeline;
import com.dorvovex.pro.components.Prize;
import com.dorvovex.pro.ui.EarningsCalculator;

import in.co.quiz.telugu.R;

public class AchievementHelper {

    public static void unlockAchievements(Activity activity, GameState gameState) {
        // Only a BaseGameActivity is handled; null and other activities return silently.
        if (activity == null || !(activity instanceof BaseGameActivity) ) return;
        BaseGameActivity gameOverActivity = (BaseGameActivity) activity;
        // A disconnected client skips the unlock entirely; nothing is queued for later.
        if (gameOverActivity.getApiClient().isConnected()) {
            Prize prize = gameState.getProgress().getCurrentPrize();
            // At most one achievement unlocks per call, and the levels that match are the ones
            // flagged true in PrizeLadder, apart from level 0.
            if (prize.level == 6) {
                Games.Achievements.unlock(gameOverActivity.getApiClient(), activity.getString(R.string.achievement_20k_won));
            } else if (prize.level == 10) {
                Games.Achievements.unlock(gameOverActivity.getApiClient(), activity.getString(R.string.achievement_3_2_lakhs_won));
            } else if (prize.level == 13) {
                Games.Achievements.unlock(gameOverActivity.getApiClient(), activity.getString(R.string.achievement_25_lakhs_won));
            } else if (prize.level == 15) {
                Games.Achievements.unlock(gameOverActivity.getApiClient(), activity.getString(R.string.achievement_1_crore_won));
            }
        }
    }

    public static void submitScores(Activity activity, GameState gameState) {
        // A missing preference counts as true, so scores are submitted unless the user has turned
        // the option off.
        boolean shouldSubmit = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.key_submit_score), true);
        if (shouldSubmit) {
            if (activity == null || !(activity instanceof BaseGameActivity) ) return;
            BaseGameActivity gameOverActivity = (BaseGameActivity) activity;
            if (gameOverActivity.getApiClient().isConnected()) {
                Prize prize = gameState.getProgress().getCurrentPrize();
                // A zero prize, such as level 0 in PrizeLadder, skips the lifeline achievement and
                // both leaderboards.
                if (prize.amount > 0) {
                    // The achievement unlocks only when every lifeline was used.
                    boolean lifelineLeftUnused = false;
                    for (Lifeline lifeline : gameState.getLifelines()) {
                        if (!lifeline.isUsed()) {
                            lifelineLeftUnused = true;
                        }
                    }

                    if (lifelineLeftUnused == false) {
                        Games.Achievements.unlock(gameOverActivity.getApiClient(), activity.getString(R.string.achievement_lifeline_hater));
                    }

                    // The calculated earnings are multiplied by 1000000 before submission, so an
                    // earned value of 3 is posted as 3000000.
                    long earned = EarningsCalculator.calculateEarnings(activity);
                    Games.Leaderboards.submitScore(gameOverActivity.getApiClient(),
                            gameOverActivity.getString(R.string.leaderboard_cumulative_earnings), earned*1000000);

                    // The elapsed seconds are multiplied by 1000, so 90 seconds is submitted as
                    // 90000.
                    if (prize.level == 15) {
                        Games.Leaderboards.submitScore(gameOverActivity.getApiClient(),
                                gameOverActivity.getString(R.string.leaderboard_fastest_1_crore_winner),
                                gameState.getTimer().getElapsedSeconds() * 1000L);
                    }
                }
            }
        }
        else{
            Log.d(AchievementHelper.class.getSimpleName(), "Skipping score submission. Check the option in preferences.");
        }
    }
}
