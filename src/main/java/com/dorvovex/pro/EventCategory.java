/*
 * A one-constant enum, without fields or methods.
 */
package com.dorvovex.pro;

public enum EventCategory {
    Play
}
