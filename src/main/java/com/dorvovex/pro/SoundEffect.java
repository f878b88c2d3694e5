/*
 * Catalog of game sounds. Each constant holds a raw resource, a looping flag, a volume and a
 * duration in milliseconds. The static helpers pick a constant by building its name as a string
 * and calling valueOf. Renaming any QUESTION, RIGHT or WRONG constant therefore breaks those
 * helpers at runtime, not at compile time.
 */
package com.dorvovex.pro;

import in.co.quiz.telugu.R;

public enum SoundEffect {
    BACKGROUND(R.raw.bgloop2, true, 0.1f, 1),
    /**
     * randomBetween runs once, when the enum class initializes. QUESTION1 keeps that duration,
     * between 3000 and 3999, for the whole process.
     */
    QUESTION1(R.raw.question1, false,1.0f, randomBetween(3000, 4000)),
    QUESTION2(R.raw.question2, false,1.0f, 5000),
    QUESTION3(R.raw.question3, false,1.0f, 4000),
    QUESTION4(R.raw.question4, false,1.0f, 3000),
    QUESTION5(R.raw.question5, false,1.0f, 6000),
    QUESTION6(R.raw.question6, false,1.0f, 3000),
    QUESTION7(R.raw.question7, false,1.0f, 4000),
    QUESTION8(R.raw.question8, false,1.0f, 3000),
    QUESTION9(R.raw.question9, false,1.0f, 3000),
    QUESTION10(R.raw.question10, false,1.0f, 4000),
    QUESTION11(R.raw.question11, false,1.0f, 4000),
    QUESTION12(R.raw.question12, false,1.0f, 3000),
    QUESTION13(R.raw.question13, false,1.0f, 4000),
    QUESTION14(R.raw.question14, false,1.0f, 5000),
    QUESTION15(R.raw.question15, false,1.0f, 10000),
    QUESTIONINTRO (R.raw.question_intro, false, 1.0f, 1500),

    RIGHT1(R.raw.rightans2, false, 1.0f, 4000),
    RIGHT2(R.raw.rightans2, false, 1.0f, 4000),
    RIGHT3(R.raw.rightans3, false, 1.0f, 3000),
    RIGHT4(R.raw.rightans4, false, 1.0f, 3000),
    RIGHT5(R.raw.rightans5, false, 1.0f, 5000),
    RIGHT6(R.raw.rightans6, false, 1.0f, 3000),
    RIGHT7(R.raw.rightans7, false, 1.0f, 4000),
    RIGHT8(R.raw.rightans8, false, 1.0f, 5000),
    RIGHT9(R.raw.rightans9, false, 1.0f, 3000),
    RIGHT10(R.raw.rightans10, false, 1.0f, 3000),
    RIGHTLAST(R.raw.rightlast, false, 1.0f, 13000),

    WRONG1(R.raw.wrong1, false, 1.0f, 4000),
    WRONG2(R.raw.wrong2, false, 1.0f, 10000),

    SUSPENSE1(R.raw.suspense1, false, 1.0f, 3000),

    FIFTYFIFTY(R.raw.fiftyfifty, false, 1.0f, 2000),
    AUDIENCEPOLL(R.raw.audiencepoll, false, 1.5f, 1000),
    PHONEAFRIEND(R.raw.phoneafriend, false, 1.0f, 5000),

    FLIPACTIVATED(R.raw.blank, false, 1.0f, 3000),
    FLIPWRONG(R.raw.blank, false, 1.0f, 2000),
    FLIPCORRECT(R.raw.blank, false, 1.0f, 1000),
    FLIPNEW(R.raw.blank, false, 1.0f, 3000),
    POWERPAPLU(R.raw.blank, false, 1.0f, 8000);

    public final int resId;
    public final boolean looping;
    public final float volume;
    public final long durationMs;

    SoundEffect(int resId, boolean looping, float volume, long durationMs) {
        this.resId = resId;
        this.looping = looping;
        this.volume = volume;
        this.durationMs = durationMs;
    }

    /**
     * The index is zero-based: 0 gives QUESTION1 and 14 gives QUESTION15. Any index outside 0 to
     * 14 makes valueOf throw IllegalArgumentException.
     */
    public static SoundEffect forQuestion(int questionNumberIndex) {
        return SoundEffect.valueOf("QUESTION" + (questionNumberIndex+1));
    }

    public static SoundEffect randomRightSound() {
        // floor(random*9) gives 0 to 8, and adding 1 gives 1 to 9. RIGHT10 and RIGHTLAST are never
        // returned here.
        int random = (int) Math.floor(Math.random()*9) + 1;
        return SoundEffect.valueOf("RIGHT"+random);
    }

    public static SoundEffect randomWrongSound() {
        // This yields 1 or 2, choosing WRONG1 or WRONG2.
        int random = (int) Math.floor(Math.random()*2) + 1;
        return SoundEffect.valueOf("WRONG"+random);
    }

    private static int randomBetween(int min, int max){
        int diff = max - min;
        // If max is below min, the spread is clamped to zero and min is returned. Otherwise the
        // result lies in [min, max).
        if(diff < 0){
            diff = 0;
        }
        double random = Math.random();
        return min + (int)(random*diff);
    }
}
