/*
 * soundIds maps each raw resource id to its SoundPool sample, so a sample loads on first play and
 * is reused after that. waiting holds at most one pending effect per sample until its load
 * finishes. release shuts the pool down, so it should be the last call.
 */
package com.dorvovex.pro.display;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseArray;

import com.dorvovex.pro.SoundEffect;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the game's sound effects through one SoundPool, each sample loaded once. An effect asked
 * for before its sample is loaded plays when the load completes.
 */
public class GameDisplay implements SoundPool.OnLoadCompleteListener {

    private final Context context;
    /**
     * Up to four streams play at once; a fifth play stops one of the lower-priority or older
     * streams.
     */
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    private final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
    private final SparseArray<SoundEffect> waiting = new SparseArray<SoundEffect>();

    public GameDisplay(Context context) {
        this.context = context;
        soundPool.setOnLoadCompleteListener(this);
    }

    public void play(SoundEffect effect) {
        Integer soundId = soundIds.get(effect.resId);
        if (soundId == null) {
            // load returns at once and decodes in the background, so the play that follows usually
            // fails for a new sample.
            soundId = soundPool.load(context, effect.resId, 1);
            soundIds.put(effect.resId, soundId);
        }
        // SoundPool.play returns 0 when the sample is not ready, so the effect is parked until
        // onLoadComplete; a second request for the same sample before then replaces the first.
        if (start(soundId, effect) == 0) {
            waiting.put(soundId, effect);
        }
    }

    private int start(int soundId, SoundEffect effect) {
        // Priority 1 and rate 1; a loop count of -1 repeats until stopped, and 0 plays once.
        return soundPool.play(soundId, effect.volume, effect.volume, 1, effect.looping ? -1 : 0, 1f);
    }

    @Override
    public void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Status 0 means the load succeeded; on any other status the parked effect is dropped
        // without playing.
        SoundEffect effect = waiting.get(soundId);
        waiting.remove(soundId);
        if (effect != null && status == 0) {
            start(soundId, effect);
        }
    }

    public void release() {
        soundPool.release();
    }
}
