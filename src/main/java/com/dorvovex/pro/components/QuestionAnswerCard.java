/*
 * An ORMLite-mapped row of the questions table, read and written through its fields rather than
 * its getters. GameState and PlayFragment use its options and answerIndex, and PlayFragment writes
 * the answered flag back through an update.
 */
package com.dorvovex.pro.components;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A question of kbc.db with its four options; answerIndex is the 0-based index of the right one.
 */
@DatabaseTable(tableName = "questions")
public class QuestionAnswerCard implements Serializable {

    /**
     * Primary key, so ORMLite finds and updates the row by this id.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String question;
    @DatabaseField
    private String option0;
    @DatabaseField
    private String option1;
    @DatabaseField
    private String option2;
    @DatabaseField
    private String option3;
    /**
     * Stored in the column named answer and compared with ChoiceOption.getIndex.
     */
    @DatabaseField(columnName = "answer")
    private int answerIndex;
    @DatabaseField
    private int difficulty;
    /**
     * Kept as 0 or 1 in the table; setAnswered maps the boolean to it.
     */
    @DatabaseField
    private int answered;

    /**
     * Builds four new ChoiceOption objects on each call, in fixed order 0 to 3. The list from
     * Arrays.asList has a fixed size, so adding or removing throws, and the raw List type means
     * callers cast each element to ChoiceOption.
     */
    public List getOptions() {
        return Arrays.asList(new ChoiceOption(0, option0), new ChoiceOption(1, option1),
                new ChoiceOption(2, option2), new ChoiceOption(3, option3));
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered ? 1 : 0;
    }

    /**
     * These setters let a card be filled in without the database.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOption0(String option0) {
        this.option0 = option0;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }
}
