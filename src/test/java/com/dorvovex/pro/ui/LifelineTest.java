/*
 * Robolectric tests that play each lifeline as a user would, through the Screen helpers: launch
 * the app, start a game, tap a lifeline button, move the main looper's clock forward, then check
 * the views, the game state and the "Tracker" log lines. Every test first needs startGame to have
 * brought up a question, because the expected answers come from question(game), which reads the
 * card out of the question fragment's arguments. The answer index picks the matching view in
 * OPTIONS. Each wait is fake time, so the checks pass only if the app's delays end before the time
 * the test moves forward.
 */
package com.dorvovex.pro.ui;

import static com.dorvovex.pro.ui.Screen.OPTIONS;
import static com.dorvovex.pro.ui.Screen.launch;
import static com.dorvovex.pro.ui.Screen.logged;
import static com.dorvovex.pro.ui.Screen.question;
import static com.dorvovex.pro.ui.Screen.startGame;
import static com.dorvovex.pro.ui.Screen.tap;
import static com.dorvovex.pro.ui.Screen.text;
import static com.dorvovex.pro.ui.Screen.waitMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.components.ChoiceOption;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameState;
import com.dorvovex.pro.components.QuestionAnswerCard;

import in.co.quiz.telugu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LifelineTest {

    /**
     * Counts only INVISIBLE option views, not GONE ones, out of the four in OPTIONS, so
     * fifty-fifty is expected to hide its options with INVISIBLE.
     */
    private int hiddenOptions(PlayFragment game) {
        int hidden = 0;
        for (int id : OPTIONS) {
            hidden += game.getView().findViewById(id).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        return hidden;
    }

    @Test
    public void fiftyFiftyHidesTwoWrongOptionsOnce() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);
        // The right option's view is taken before the tap so that the later check looks at that
        // same view.
        View right = game.getView().findViewById(OPTIONS[question(game).getAnswerIndex()]);

        tap(activity, R.id.fiftyFifty);
        waitMillis(200);
        assertEquals(2, hiddenOptions(game));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertTrue(logged("Tracker", "Lifeline FiftyFifty"));

        tap(activity, R.id.fiftyFifty);
        // The second tap must not count as a use: exactly one log line tagged "Tracker" that
        // contains "Lifeline" is allowed, so a second hit would make the count 2.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").stream().filter(l -> l.msg.contains("Lifeline")).count());
    }

    @Test
    public void theAudiencePollRevealsSharesOfAHundredThenGoes() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);
        tap(activity, R.id.audiencePoll);
        ViewGroup overlay = (ViewGroup) game.getView().findViewById(R.id.overlayContainer);
        // The overlay must show at once, before any fake time passes.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        waitMillis(1100);
        // Relies on the layout nesting: the overlay's first child holds the bar group as its own
        // first child, with one bar per option.
        ViewGroup bars = (ViewGroup) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
        assertEquals(4, bars.getChildCount());
        int total = 0;
        for (int i = 0; i < 4; i++) {
            // Each bar's text has its percent sign removed, so for example "40%", "30%", "20%" and
            // "10%" give 40+30+20+10 = 100, and the shares must add up to exactly that.
            total += Integer.parseInt(text(bars.getChildAt(i), R.id.barPercentage).replace("%", ""));
        }
        assertEquals(100, total);

        // 1.1 s plus 3.1 s, 4.2 s after the tap, the overlay must be both hidden and emptied of
        // its views.
        waitMillis(3100);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void theFriendNamesTheRightOptionAfterTheRingingAndATapCloses() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);
        QuestionAnswerCard card = question(game);
        tap(activity, R.id.phoneAFriend);
        View friend = game.getView().findViewById(R.id.pafTextView);
        assertEquals(View.GONE, friend.getVisibility());

        waitMillis(5100);
        assertEquals(View.VISIBLE, friend.getVisibility());
        String right = ((ChoiceOption) card.getOptions().get(card.getAnswerIndex())).getText();
        assertEquals("I think the answer is '" + right + "'.", text(game.getView(), R.id.pafTextView));

        tap(activity, R.id.overlayContainer);
        assertEquals(View.GONE, game.getView().findViewById(R.id.overlayContainer).getVisibility());
    }

    @Test
    public void aFlipRevealsTheGuessThenAsksASpareQuestionAtTheSameLevel() {
        PlayActivity activity = launch();
        PlayFragment game = startGame(activity);
        // The fragment's private game state is read by reflection to add a flip lifeline. A new
        // panel is then built over the same view and shown, so the flip button exists before it is
        // tapped.
        GameState state = ReflectionHelpers.getField(game, "game");
        state.addComponent(new FlipLifeline());
        LifelinePanel panel = new LifelinePanel(state, game.getView());
        panel.setListener(game);
        panel.show();
        // The card fragment and the question are kept from before the flip so the test can check
        // later that both were replaced.
        QuestionCardFragment before = game.getQuestionCard();
        QuestionAnswerCard flipped = question(game);

        tap(activity, R.id.flip);
        waitMillis(3100);
        // After 3.1 s, the time given for the guess to be revealed, the test picks the flipped
        // question's right answer.
        tap(activity, OPTIONS[flipped.getAnswerIndex()]);
        waitMillis(1100);

        QuestionAnswerCard spare = question(game);
        assertNotEquals(before, game.getQuestionCard());
        assertNotEquals(flipped.getQuestion(), spare.getQuestion());
        assertEquals(spare.getQuestion(), state.getCurrentRound().getQuestion().getQuestion());
        // The spare question must be the state's current one and stay at level number 0, so the
        // flip did not move the player up.
        assertEquals(0, state.getProgress().getLevel().number);
        // Index 3 is where the added flip lifeline is expected to sit in the state's lifeline
        // list.
        assertTrue(state.getLifelines().get(3).isUsed());
        assertTrue(logged("Tracker", "Lifeline Flip"));
    }
}
