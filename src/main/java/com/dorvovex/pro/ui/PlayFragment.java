/*
 * onActivityCreated builds one game in a fixed order: the GameState from random questions and the
 * prize ladder, its lifelines, the panel, the sound player, a main-thread Handler and the
 * ActionContext, and then it starts the intro step. An answer flows from GameState.submitAnswer
 * into onAnswerJudged, waits out the suspense sound, and then showResult picks the next action.
 * After the final right answer, endGame runs once the closing sound has played. Lifeline use
 * arrives through onLifelineUsed, and onDestroyView cancels pending runnables and frees the sound
 * player and database.
 */
package com.dorvovex.pro.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvovex.pro.AchievementHelper;
import com.dorvovex.pro.AnalyticsHelper;
import com.dorvovex.pro.ComponentRegistrar;
import com.dorvovex.pro.PrizeLadder;
import com.dorvovex.pro.SoundEffect;
import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.PhoneFriendLifeline;
import com.dorvovex.pro.components.Prize;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.db.GameDatabaseHelper;
import com.dorvovex.pro.display.GameDisplay;
import com.dorvovex.pro.ui.steps.ActionContext;
import com.dorvovex.pro.ui.steps.AudiencePollAction;
import com.dorvovex.pro.ui.steps.FiftyFiftyAction;
import com.dorvovex.pro.ui.steps.FlashBackgroundAction;
import com.dorvovex.pro.ui.steps.FlipQuestionAction;
import com.dorvovex.pro.ui.steps.PhoneAFriendStep;
import com.dorvovex.pro.ui.steps.QuestionIntroStep;
import com.dorvovex.pro.ui.steps.TimedHighlightAction;

import in.co.quiz.telugu.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The game screen: it deals the questions of one game from kbc.db and runs its steps, from the
 * first intro to the prize won.
 */
public class PlayFragment extends Fragment implements GameState.Listener, LifelineListener {

    /**
     * One generator serves both the fifty-fifty pick and the audience poll.
     */
    private final Random random = new Random();
    private GameDatabaseHelper database;
    private GameState game;
    private GameDisplay display;
    private Handler handler;
    private ActionContext context;
    private AdManager adManager;
    private QuestionCardFragment questionCard;
    private TextView statusText;

    public static PlayFragment newInstance() {
        return new PlayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        statusText = getView().findViewById(R.id.statusText);
        database = new GameDatabaseHelper(activity);
        try {
            // A read failure ends the screen with an unchecked exception; there is no retry.
            game = new GameState(database.getRandomQuestions(), PrizeLadder.getPrizeLevels(), this);
        } catch (SQLException e) {
            throw new IllegalStateException("kbc.db could not be read", e);
        }
        new ComponentRegistrar().registerComponents(game);
        LifelinePanel panel = new LifelinePanel(game, getView());
        panel.setListener(this);
        display = new GameDisplay(activity);
        // Requested before its sample has loaded; GameDisplay plays it once the load completes.
        display.play(SoundEffect.BACKGROUND);
        // Created on the main thread here, so every runnable posted with postDelayed runs there
        // too.
        handler = new Handler();
        context = new ActionContext(game, display, panel, activity, this, handler);
        adManager = new AdManager(activity);
        AnalyticsHelper.logNewGame(activity);
        context.setAction(new QuestionIntroStep());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handler is null when onActivityCreated did not get that far, and then display was never
        // made. Removing with a null token drops every pending AnswerResultRunnable and
        // GameEndRunnable, so none of them runs against a destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            display.release();
            database.close();
        }
    }

    public QuestionCardFragment getQuestionCard() {
        return questionCard;
    }

    public void setQuestionCard(QuestionCardFragment questionCard) {
        this.questionCard = questionCard;
    }

    public void setHighlightColor(int color) {
        getView().setBackgroundColor(color);
    }

    /**
     * While the screen is hidden between two questions, it shows the prize won so far.
     */
    public void setScreenHidden(boolean hidden) {
        // The text is set on both paths and shows the current rung's label.
        statusText.setText(getString(R.string.prize_so_far, game.getProgress().getCurrentPrize().label));
        statusText.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    public void setQuestionShown(boolean shown) {
        // Shown and hidden are opposites, so showing the question hides the prize text.
        setScreenHidden(!shown);
    }

    /**
     * The locked answer waits for the suspense sound before it is shown right or wrong.
     */
    @Override
    public void onAnswerJudged(QuestionAnswerCard card, boolean correct) {
        display.play(SoundEffect.SUSPENSE1);
        // The delay equals the suspense sound's length, so the verdict lands as the sound ends.
        handler.postDelayed(new AnswerResultRunnable(this, card, correct), SoundEffect.SUSPENSE1.durationMs);
    }

    void showResult(QuestionAnswerCard card, boolean correct) {
        if (correct) {
            // The answered flag is saved to the card's row, matched by its id.
            card.setAnswered(true);
            try {
                database.update(card);
            } catch (SQLException e) {
                throw new IllegalStateException("kbc.db could not be written", e);
            }
            AnalyticsHelper.logCorrectAnswer(getActivity());
            context.setAction(new TimedHighlightAction());
            if (game.finished) {
                // The last right answer ends the game after the closing sound's length; on a wrong
                // answer, no GameEndRunnable is posted from here.
                handler.postDelayed(new GameEndRunnable(this), SoundEffect.RIGHTLAST.durationMs);
            }
        } else {
            AnalyticsHelper.logWrongAnswer(getActivity());
            context.setAction(new FlashBackgroundAction());
        }
    }

    public void endGame() {
        Activity activity = getActivity();
        // Read after climb or fall, so this is either the final rung or the milestone the player
        // kept.
        Prize prize = game.getProgress().getCurrentPrize();
        // Adds to the lifetime total each time endGame runs.
        EarningsCalculator.addEarnings(activity, prize.amount);
        AchievementHelper.unlockAchievements(activity, game);
        AchievementHelper.submitScores(activity, game);
        AnalyticsHelper.logGameEnd(activity, "Level " + prize.level);
        adManager.onGameEvent(GameEvent.GAME_END);
        adManager.showAdIfDue();
        // The timer stopped when the game finished, so these seconds no longer grow.
        statusText.setText(getString(R.string.prize_won, prize.label, game.getTimer().getElapsedSeconds()));
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLifelineUsed(String name) {
        AnalyticsHelper.logLifeline(getActivity(), name);
        // The 0-based index of the right option for the question now in play.
        int answer = game.getCurrentRound().getQuestion().getAnswerIndex();
        if (FiftyFiftyLifeline.NAME.equals(name)) {
            List<Integer> wrong = new ArrayList<Integer>();
            // Four options, as QuestionAnswerCard.getOptions always gives. Example: answer 2 gives
            // [0, 1, 3]; after shuffling, the first two, say [3, 0], are the ones the action
            // receives.
            for (int i = 0; i < 4; i++) {
                if (i != answer) {
                    wrong.add(i);
                }
            }
            Collections.shuffle(wrong, random);
            context.setAction(new FiftyFiftyAction(wrong.subList(0, 2)));
        } else if (AudiencePollLifeline.NAME.equals(name)) {
            context.setAction(new AudiencePollAction(pollAudience(answer)));
        } else if (PhoneFriendLifeline.NAME.equals(name)) {
            context.setAction(new PhoneAFriendStep(answer));
        } else if (FlipLifeline.NAME.equals(name)) {
            context.setAction(new FlipQuestionAction(answer));
        }
    }

    /**
     * Four shares that add up to 100: 40 to 80 for the right option, the rest spread over the
     * others.
     */
    private List<Integer> pollAudience(int answer) {
        List<Integer> shares = new ArrayList<Integer>();
        // nextInt(41) gives 0 to 40, so the right share is 40 to 80 inclusive.
        int right = 40 + random.nextInt(41);
        int left = 100 - right;
        int wrongLeft = 3;
        for (int i = 0; i < 4; i++) {
            if (i == answer) {
                shares.add(right);
            } else {
                wrongLeft--;
                // The first two wrong options each take 0 to half of what is left, and the last
                // takes the remainder, so the shares always sum to 100. Example: answer 1, right
                // 58, left 42; option 0 gets 15 (27 left), option 2 gets 9 (18 left), option 3
                // gets 18. The last wrong share can exceed the right one: a right share of 40
                // followed by two zeros leaves 60.
                int share = wrongLeft == 0 ? left : random.nextInt(left / 2 + 1);
                left -= share;
                shares.add(share);
            }
        }
        return shares;
    }
}
