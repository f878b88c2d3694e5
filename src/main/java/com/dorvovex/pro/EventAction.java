/*
 * A plain enum of three action constants, without fields or methods.
 */
package com.dorvovex.pro;

public enum EventAction {
    Click, Start, Reach
}
