/*
 * A plain enum of six label constants, without fields or methods.
 */
package com.dorvovex.pro;

public enum EventLabel {
    CorrectAnswer, WrongAnswer, NewGame, GameEnd, Notification, Lifeline
}
