/*
 * Picks quiz questions and saves changes to them through one QuestionAnswerCard DAO, on top of the
 * database that DatabaseHelper copies from the assets. Every query and update first calls
 * getQuestionDao, so the DAO is created once and then reused.
 */
package com.dorvovex.pro.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.dorvovex.pro.components.QuestionAnswerCard;

import java.sql.SQLException;
import java.util.List;

public class GameDatabaseHelper extends DatabaseHelper {

	private Dao questionDao = null;

	public GameDatabaseHelper(Context context) {
		super(context);
	}

	public Dao getQuestionDao() throws SQLException {

		if (questionDao == null) {
			questionDao = getDao(QuestionAnswerCard.class);

		}
		return questionDao;
	}

	/**
	 * Builds a 20-question set in up to three random-order passes: up to 7 unanswered difficulty-1
	 * questions, then unanswered questions of other difficulties to fill the rest, then, if still
	 * short, any questions with no filter. For example, 5 from the first pass leave a limit of 15
	 * for the second; if that yields 10, the third asks for 5.
	 */
	public List getRandomQuestions() throws SQLException {

		Dao dao = getQuestionDao();
		QueryBuilder queryBuilder = dao.queryBuilder();
		queryBuilder.orderByRaw("RANDOM()").where()
				.eq("difficulty", 1).and()
				.eq("answered", 0);
		queryBuilder.limit(Long.valueOf(7));
		List questions = queryBuilder.query();

		queryBuilder = dao.queryBuilder();

		queryBuilder.orderByRaw("RANDOM()").where()
				.not()
				.eq("difficulty", 1).and()
				.eq("answered", 0);
		queryBuilder.limit(Long.valueOf(20 - questions.size()));
		List list = queryBuilder.query();
		questions.addAll(list);


		if (questions.size() < 20) {
			// add random questions totals 20
			queryBuilder = dao.queryBuilder();
			queryBuilder.orderByRaw("RANDOM()");
			queryBuilder.limit(Long.valueOf(20 - questions.size()));
			list = queryBuilder.query();
			questions.addAll(list);
		}

		return questions;
	}

	public void fixDatabase() throws SQLException {
		getQuestionDao();
	}

	public void update(QuestionAnswerCard question) throws SQLException {
		Dao dao = getQuestionDao();
		if (question != null)
			dao.update(question);
	}

}
