/*
 * Exercises the aired-questions screen with the backend running and test mode on. Setup opens the
 * screen and waits for the first load. Every test then works on the same GbjjFragment, its adapter
 * and its swipe layout.
 */
package com.dorvovex.pro.ui;

import static com.dorvovex.pro.ui.Screen.OPTIONS;
import static com.dorvovex.pro.ui.Screen.launch;
import static com.dorvovex.pro.ui.Screen.tap;
import static com.dorvovex.pro.ui.Screen.until;
import static com.dorvovex.pro.ui.Screen.waitMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import backend.BackendServer;

import com.dorvovex.pro.ConfigValues;
import com.dorvovex.pro.components.QuestionAnswerCard;

import in.co.quiz.telugu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GbjjTest {

    private PlayActivity activity;
    private GbjjFragment gbjj;

    @Before
    public void openAiredQuestions() throws Exception {
        BackendServer.start();
        // Test mode makes the aired-questions button visible on the home screen; leave turns it
        // off again.
        ConfigValues.testMode = true;
        activity = launch();
        tap(activity, R.id.gbjjButton);
        gbjj = (GbjjFragment) activity.getFragmentManager().findFragmentByTag("gbjj");
        // Waits until the fragment's first fetch has ended, whether it filled the list or failed.
        until(() -> !gbjj.loading);
    }

    @After
    public void leave() {
        ConfigValues.testMode = false;
        BackendServer.start();
    }

    @Test
    public void theAiredQuestionsListWithTheirDatesAndAnAnswerRevealsTheRightOption() {
        assertEquals(5, gbjj.adapter.getCount());
        // Each row reads as an ordinal date, a comma and the year, followed by the question.
        assertTrue(gbjj.adapter.getItem(0).toString().startsWith("1st September, 2014: "));
        assertTrue(gbjj.adapter.getItem(3).toString().startsWith("11th September, 2014: "));
        assertTrue(gbjj.adapter.getItem(4).toString().startsWith("22nd September, 2014: "));
        // The swipe spinner is off once loading is done.
        assertFalse(gbjj.swipeLayout.isRefreshing());

        shadowOf((ListView) activity.findViewById(R.id.questionList)).performItemClick(1);
        waitMillis(0);
        QuestionCardFragment card = (QuestionCardFragment) activity.getFragmentManager().findFragmentById(R.id.gbjjCardContainer);
        QuestionAnswerCard question = (QuestionAnswerCard) card.getArguments().getSerializable("card");
        // (answer + 1) % 4 always picks a wrong option; for example, answer 3 gives option 0. The
        // check below therefore shows the right option is revealed even after a wrong pick.
        tap(activity, OPTIONS[(question.getAnswerIndex() + 1) % 4]);
        ColorDrawable right = (ColorDrawable) activity.findViewById(OPTIONS[question.getAnswerIndex()]).getBackground();
        // 0xFF2E7D32 is RIGHT_COLOR in QuestionCardFragment, rgb(46, 125, 50).
        assertEquals(0xFF2E7D32, right.getColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRowsDrawnOnScreenShowTheirText() {
        // Lets layout and drawing settle before the screen is captured.
        waitMillis(100);
        View screen = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        View row = ((ListView) activity.findViewById(R.id.questionList)).getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int darkest = 255;
        int lightest = 0;
        for (int x = at[0]; x < at[0] + row.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + row.getHeight(); y++) {
                int pixel = drawn.getPixel(x, y);
                // Averages the three channels into one brightness from 0 to 255. The row passes
                // only when its darkest and lightest pixels differ by more than 128, meaning its
                // text stands out from its background.
                int light = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                darkest = Math.min(darkest, light);
                lightest = Math.max(lightest, light);
            }
        }
        assertTrue("text " + darkest + " on " + lightest, lightest - darkest > 128);
    }

    @Test
    public void aMalformedAnswerKeepsTheQuestionsReadBeforeIt() {
        // The second entry lacks its fields and has an unreadable date, so only the first may be
        // kept, shown as "3rd September, 2014: q", and loading must still end.
        new QuestionsResponseHandler(gbjj).onResponse("[{\"id\": 7, \"question\": \"q\", \"option0\": \"a\", \"option1\": \"b\","
                + " \"option2\": \"c\", \"option3\": \"d\", \"answer\": 1, \"aired_on\": \"2014-09-03\"},"
                + " {\"id\": 8, \"aired_on\": \"next week\"}]");
        assertEquals(1, gbjj.adapter.getCount());
        assertEquals("3rd September, 2014: q", gbjj.adapter.getItem(0).toString());
        assertFalse(gbjj.loading);
    }

    @Test
    public void aRefreshFetchesAgainAndAFailedFetchToastsTheError() throws Exception {
        gbjj.onRefresh();
        // onRefresh turns the spinner on before the fetch returns.
        assertTrue(gbjj.swipeLayout.isRefreshing());
        until(() -> !gbjj.loading);
        assertEquals(5, gbjj.adapter.getCount());

        // With the backend stopped, the next refresh fails, toasts the error and turns the spinner
        // off.
        BackendServer.stop();
        gbjj.onRefresh();
        until(() -> !gbjj.loading);
        assertEquals("Error in fetching data from server", ShadowToast.getTextOfLatestToast());
        assertFalse(gbjj.swipeLayout.isRefreshing());
    }
}
