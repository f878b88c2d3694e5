/*
 * Enumerates the three high-score categories: richest, fastest and achievements.
 */
package com.dorvovex.pro.ui;

enum HighScoreCategory {
    RICHEST, FASTEST, ACHIEVEMENTS
}
