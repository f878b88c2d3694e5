/*
 * Extends QuestionAnswerCard with an aired-on string; its toString is the text an ArrayAdapter
 * shows for each list row.
 */
package com.dorvovex.pro.components;

/**
 * A question that aired on the show, fetched from the backend rather than kbc.db.
 */
public class GbjjQuestionCard extends QuestionAnswerCard {
    private String airedOn;

    public void setAiredOn(String airedOn) {
        this.airedOn = airedOn;
    }

    /**
     * How the card reads in the list of aired questions.
     */
    @Override
    public String toString() {
        // An unset airedOn prints as "null" before the colon.
        return airedOn + ": " + getQuestion();
    }
}
