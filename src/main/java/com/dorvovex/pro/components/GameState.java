/*
 * Holds one game's state and is the single entry point for answers and lifelines. The question
 * list is shared by reference with Progress, so the edits prepareFlip makes are what
 * Progress.getLevel later reads. submitAnswer moves Progress up or down, sets finished and stops
 * the timer on the game's last answer, and only then tells the Listener, so the listener sees the
 * updated rung. Lifelines are registered with addComponent and looked up by name.
 */
package com.dorvovex.pro.components;

import java.util.ArrayList;
import java.util.List;

/**
 * One game: the questions of each level (those past the ladder's top are spares for a flip), the
 * lifelines, the player's progress and the timer.
 */
public class GameState {

    /**
     * Called once per submitAnswer, after progress, finished and the timer have been updated.
     */
    public interface Listener {
        void onAnswerJudged(QuestionAnswerCard card, boolean correct);
    }

    /**
     * Set only by submitAnswer: true after a wrong answer or after the climb onto the last rung;
     * once it is true, canUseLifeline returns false for every name.
     */
    public boolean finished;
    private final List<QuestionAnswerCard> questions;
    private final List<Lifeline> lifelines = new ArrayList<Lifeline>();
    private final Progress progress;
    private final GameTimer timer = new GameTimer();
    private final Listener listener;

    public GameState(List<QuestionAnswerCard> questions, List<Prize> prizes, Listener listener) {
        this.questions = questions;
        this.progress = new Progress(prizes, questions);
        this.listener = listener;
    }

    public void addComponent(Lifeline lifeline) {
        lifelines.add(lifeline);
    }

    public List<Lifeline> getLifelines() {
        return lifelines;
    }

    /**
     * Linear search that returns the first lifeline with that name, or null; with duplicate names
     * only the first is ever found or used.
     */
    private Lifeline findLifeline(String name) {
        for (Lifeline lifeline : lifelines) {
            if (lifeline.getName().equals(name)) {
                return lifeline;
            }
        }
        return null;
    }

    public boolean hasLifeline(String name) {
        return findLifeline(name) != null;
    }

    public boolean canUseLifeline(String name) {
        Lifeline lifeline = findLifeline(name);
        return !finished && lifeline != null && !lifeline.isUsed();
    }

    /**
     * Precondition: the name must be registered, because a null lookup result throws
     * NullPointerException; it checks neither finished nor isUsed, so callers go through
     * canUseLifeline first.
     */
    public void useLifeline(String name) {
        findLifeline(name).use();
    }

    public Progress getProgress() {
        return progress;
    }

    public Round getCurrentRound() {
        return progress.getLevel();
    }

    public GameTimer getTimer() {
        return timer;
    }

    /**
     * The last spare question takes the current level's place.
     */
    public void prepareFlip() {
        // Arguments are evaluated left to right, so the level is read first and then the last
        // question is removed; each flip uses up one spare and shrinks the list by one. Example:
        // with 16 questions at level 3, index 15 moves into index 3, leaving 15.
        questions.set(progress.getLevel().number, questions.remove(questions.size() - 1));
    }

    public void submitAnswer(ChoiceOption option) {
        QuestionAnswerCard card = getCurrentRound().getQuestion();
        // Correct means the option's 0-based index equals the card's answerIndex.
        boolean correct = option.getIndex() == card.getAnswerIndex();
        if (correct) {
            finished = progress.climb();
        } else {
            progress.fall();
            finished = true;
        }
        if (finished) {
            timer.stop();
        }
        listener.onAnswerJudged(card, correct);
    }
}
