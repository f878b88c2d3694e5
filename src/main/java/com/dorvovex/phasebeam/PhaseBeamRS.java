/*
 * Exposes one static accessor, getText, which returns a fixed string; the class holds no state and
 * needs no setup.
 */
package com.dorvovex.phasebeam;

/**
 * Stand-in: in the app this RenderScript part hands out the key that hides the stored question
 * text. No key is written here, and TextUtils.decode hands the text back as stored.
 */
public class PhaseBeamRS {
    public static String getText() {
        return "";
    }
}
