package com.dorvovex.pro.db;

import static org.junit.Assert.assertEquals;

import com.dorvovex.pro.components.QuestionAnswerCard;
import com.j256.ormlite.dao.Dao;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseHelperTest {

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
        assertEquals(7, count(dao, questions.subList(0, 7), 1, 0));
        assertEquals(20, new HashSet<String>(texts(questions)).size());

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
}
