/*
 * Each received message gets a partial wake lock, pushed onto a static FIFO queue before the
 * service is started, and completeWakefulIntent pops the oldest. The queue is static because the
 * system creates a new receiver instance for every broadcast.
 */
package com.dorvovex.pro.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Receives GCM messages and hands them to GcmIntentService, holding a wake lock for each until
 * the service is done with it. The service handles them in order, so the oldest hold ends first.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    /**
     * Guarded by its own monitor, since onReceive and the service's completion can run on
     * different threads.
     */
    private static final Deque<PowerManager.WakeLock> held = new ArrayDeque<PowerManager.WakeLock>();

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "gcm:message");
        // The 60 s timeout lets the lock end even if completeWakefulIntent is never called.
        wakeLock.acquire(60 * 1000L);
        synchronized (held) {
            held.add(wakeLock);
        }
        // Copies the action and extras into an explicit intent aimed at GcmIntentService.
        context.startService(new Intent(intent).setClass(context, GcmIntentService.class));
    }

    /**
     * Ends the hold taken for a message once the service is done with it.
     */
    public static boolean completeWakefulIntent(Intent intent) {
        PowerManager.WakeLock wakeLock;
        synchronized (held) {
            // Pairs locks by order, not by the intent argument; returns false when nothing is
            // held.
            wakeLock = held.poll();
        }
        if (wakeLock == null) {
            return false;
        }
        // A lock whose 60 s timeout has passed is no longer held, and releasing it again would
        // throw.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        return true;
    }
}
