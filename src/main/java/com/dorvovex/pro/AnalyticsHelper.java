/*
 * Sends Google Analytics hits for gameplay events and screen views. Every event shares the
 * category Play. The action is Click, Start or Reach, and the label names the event, sometimes
 * followed by extra text. Each hit goes through getTracker, which casts the activity's Application
 * to this package's Application class and asks it for the APP_TRACKER instance. Only logNewGame
 * and trackScreen check for a null activity before doing so.
 */
package com.dorvovex.pro;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsHelper {

    public static void logCorrectAnswer(Activity activity) {
        getTracker(activity).send(new HitBuilders.EventBuilder()
                .setCategory(EventCategory.Play.name())
                .setAction(EventAction.Click.name())
                .setLabel(EventLabel.CorrectAnswer.name())
                .build());
    }

    public static void logWrongAnswer(Activity activity) {
        getTracker(activity).send(new HitBuilders.EventBuilder()
                .setCategory(EventCategory.Play.name())
                .setAction(EventAction.Click.name())
                .setLabel(EventLabel.WrongAnswer.name())
                .build());
    }

    public static void logNewGame(Activity activity) {
        if (activity == null) return;
        getTracker(activity).send(new HitBuilders.EventBuilder()
                .setCategory(EventCategory.Play.name())
                .setAction(EventAction.Start.name())
                .setLabel(EventLabel.NewGame.name())
                .build());
    }

    /**
     * The tracker is created once per TrackerType and cached in Application, so every caller
     * shares the same instance.
     */
    public static Tracker getTracker(Activity activity) {
        return ((Application) activity.getApplication()).getTracker(TrackerType.APP_TRACKER);
    }

    /**
     * The screen name is set on the shared tracker rather than on the hit, so later hits from that
     * tracker also carry it.
     */
    public static void trackScreen(Activity activity, String screenName) {
        if (activity == null) return;
        Tracker tracker = ((Application) activity.getApplication()).getTracker(TrackerType.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * The label joins the event name and screen, for example "GameEnd at Result".
     */
    public static void logGameEnd(Activity activity, String screenName) {
        getTracker(activity).send(new HitBuilders.EventBuilder()
                .setCategory(EventCategory.Play.name())
                .setAction(EventAction.Reach.name())
                .setLabel(EventLabel.GameEnd.name() + " at " +screenName)
                .build());
    }

    public static void logNotification(Activity activity) {
        getTracker(activity).send(new HitBuilders.EventBuilder()
            .setCategory(EventCategory.Play.name())
            .setAction(EventAction.Reach.name())
            .setLabel(EventLabel.Notification.name())
            .build());
    }

    /**
     * The label joins the event name and the given text with a space, for example "Lifeline
     * FiftyFifty".
     */
    public static void logLifeline(Activity activity, String lifeline) {
        getTracker(activity).send(new HitBuilders.EventBuilder()
                .setCategory(EventCategory.Play.name())
                .setAction(EventAction.Click.name())
                .setLabel(EventLabel.Lifeline.name() + " " +lifeline)
                .build());
    }
}
