/*
 * Immutable snapshot pairing a level number with its question; Progress.getLevel makes a new one
 * on each call, so a held Round does not follow a later climb or flip.
 */
package com.dorvovex.pro.components;

/**
 * The question asked at one level; number is 0-based.
 */
public class Round {
    public final int number;
    private final QuestionAnswerCard question;

    Round(int number, QuestionAnswerCard question) {
        this.number = number;
        this.question = question;
    }

    public QuestionAnswerCard getQuestion() {
        return question;
    }
}
