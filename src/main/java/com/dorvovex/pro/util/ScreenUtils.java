/*
 * Static helpers: one converts density-independent pixels to pixels for the current display, and
 * one hex-encodes an MD5 digest of a string.
 */
package com.dorvovex.pro.util;

import android.content.Context;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ScreenUtils {

    public static float dpToPx(float dp, Context context) {
        // Multiplies by the display density, so 16 dp on a screen of density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The MD5 digest of the text as lowercase hex, the form the backend checks the "_enc" fields
     * against.
     */
    public static String encrypt(String text) {
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest on any device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits, so byte 0x0a gives "0a" and byte -1 gives "ff"; the
                // 16-byte digest yields 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
