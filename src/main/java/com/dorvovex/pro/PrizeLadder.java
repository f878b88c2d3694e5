/*
 * Builds the prize ladder of 16 Prize entries. Each entry holds a label, a level, an amount and a
 * flag.
 */
package com.dorvovex.pro;

import com.dorvovex.pro.components.Prize;

import java.util.Arrays;
import java.util.List;

public class PrizeLadder {
    public static List<Prize> getPrizeLevels() {
        // Each level equals its list index, from 0 to 15. Labels use Indian digit grouping, for
        // example "1,00,00,000" for 10000000. Each call builds a new fixed-size list.
        return Arrays.asList(
                new Prize("0", 0, 0L, true),
                new Prize("1,000", 1, 1000L, false),
                new Prize("2,000", 2, 2000L, false),
                new Prize("3,000", 3, 3000L, false),
                new Prize("5,000", 4, 5000L, false),
                new Prize("10,000", 5, 10000L, false),
                new Prize("20,000", 6, 20000L, true),
                new Prize("40,000", 7, 40000L, false),
                new Prize("80,000", 8, 80000L, false),
                new Prize("1,60,000", 9, 160000L, false),
                new Prize("3,20,000", 10, 320000L, true),
                new Prize("6,40,000", 11, 640000L, false),
                new Prize("12,50,000", 12, 1250000L, false),
                new Prize("25,00,000", 13, 2500000L, true),
                new Prize("50,00,000", 14, 5000000L, false),
                new Prize("1,00,00,000", 15, 10000000L, true)
        );
    }
}
