/*
 * Immutable pair of an option's text and its 0-based position; GameState.submitAnswer compares
 * that position with the card's answerIndex.
 */
package com.dorvovex.pro.components;

public class ChoiceOption {
    private final int index;
    private final String text;

    public ChoiceOption(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }
}
