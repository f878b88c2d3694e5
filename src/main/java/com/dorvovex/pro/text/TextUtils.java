/*
 * One stateless static method that takes a key and a text and returns a String.
 */
package com.dorvovex.pro.text;

/**
 * Stand-in: the app hides the stored question text and decodes it here with the key from
 * PhaseBeamRS. Nothing is decoded: the text comes back as stored.
 */
public class TextUtils {
    public static String decode(String key, String text) {
        return text;
    }
}
