/*
 * Tracks the player's rung as one index, step, which is used for both the prize list and the
 * question list; rung 0 is the starting prize and question. GameState calls climb or fall after
 * each answer, and getLevel builds a fresh Round on every call.
 */
package com.dorvovex.pro.components;

import java.util.List;

/**
 * The player's place on the prize ladder: the prize won so far and the level played for it.
 */
public class Progress {
    private final List<Prize> prizes;
    private final List<QuestionAnswerCard> questions;
    /**
     * Starts at 0 and stays between 0 and prizes.size() - 1 while the ladder keeps the rule that
     * fall needs.
     */
    private int step;

    Progress(List<Prize> prizes, List<QuestionAnswerCard> questions) {
        this.prizes = prizes;
        this.questions = questions;
    }

    public Prize getCurrentPrize() {
        return prizes.get(step);
    }

    public Round getLevel() {
        return new Round(step, questions.get(step));
    }

    /** Moves up one rung; true when it was the last. */
    boolean climb() {
        step++;
        // The game is over on reaching the top index: with 17 prizes, the climb to step 16 returns
        // true.
        return step == prizes.size() - 1;
    }

    /** Falls back to the highest milestone at or below the current rung. */
    void fall() {
        // Precondition: some rung at or below step must be a milestone, otherwise step drops below
        // 0 and get throws. Example: with milestones at 0, 5 and 10, a wrong answer at step 8 ends
        // at 5.
        while (!prizes.get(step).milestone) {
            step--;
        }
    }
}
