/*
 * Checks the order and makeup of the twenty questions GameDatabaseHelper deals. It also checks
 * that a failing asset copy in DatabaseHelper leaves no kbc.db file behind. Dealt questions are
 * matched back to rows by their text.
 */
package com.dorvovex.pro.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.res.AssetManager;

import com.dorvovex.pro.components.QuestionAnswerCard;
import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseHelperTest {

    /**
     * Sums, over the given questions, the rows whose text, difficulty and answered flag all match;
     * a result of 7 for seven questions means each one matched one row.
     */
    private long count(Dao dao, List<QuestionAnswerCard> questions, int difficulty, int answered) throws Exception {
        long found = 0;
        for (QuestionAnswerCard question : questions) {
            found += dao.queryBuilder().where().eq("question", question.getQuestion())
                    .and().eq("difficulty", difficulty).and().eq("answered", answered).countOf();
        }
        return found;
    }

    @Test
    public void sevenEasyUnansweredQuestionsComeFirstAndAnsweredOnesOnlyFillAShortDeal() throws Exception {
        GameDatabaseHelper database = new GameDatabaseHelper(RuntimeEnvironment.getApplication());
        Dao dao = database.getQuestionDao();
        List<QuestionAnswerCard> questions = database.getRandomQuestions();
        assertEquals(20, questions.size());
        // The first seven dealt must all be difficulty 1 and unanswered, and all twenty texts must
        // differ.
        assertEquals(7, count(dao, questions.subList(0, 7), 1, 0));
        assertEquals(20, new HashSet<String>(texts(questions)).size());

        // Leaves only ids up to 6 unanswered. The deal must still hold 20, so answered rows fill
        // the rest, and the first six must be the unanswered easy ones.
        dao.updateRaw("UPDATE questions SET answered = 1 WHERE id > 6");
        questions = database.getRandomQuestions();
        assertEquals(20, questions.size());
        assertEquals(6, count(dao, questions.subList(0, 6), 1, 0));
        assertEquals(6, new HashSet<String>(texts(questions.subList(0, 6))).size());
        database.close();
    }

    private List<String> texts(List<QuestionAnswerCard> questions) {
        List<String> texts = new java.util.ArrayList<String>();
        for (QuestionAnswerCard question : questions) {
            texts.add(question.getQuestion());
        }
        return texts;
    }

    /** Assets whose every read fails, as when the copy of kbc.db breaks off. */
    @Implements(AssetManager.class)
    public static class ShadowFailingAssets extends ShadowArscAssetManager14 {
        @Implementation
        protected InputStream open(String fileName) {
            // Every open returns a stream whose first read throws, so a copy fails before it
            // writes any bytes.
            return new InputStream() {
                @Override
                public int read() throws IOException {
                    throw new IOException("read failed");
                }
            };
        }
    }

    @Test
    @Config(shadows = ShadowFailingAssets.class)
    public void aCopyThatBreaksOffLeavesNoPartialFileBehind() {
        Application application = RuntimeEnvironment.getApplication();
        // Builds the helper only for its copy side effect; the assertion checks that the failed
        // copy left no kbc.db in the databases directory.
        new DatabaseHelper(application);
        assertFalse(application.getDatabasePath("kbc.db").exists());
    }
}
