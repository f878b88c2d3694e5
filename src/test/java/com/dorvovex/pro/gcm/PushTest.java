/*
 * Drives push messaging end to end: registration with the backend, GcmIntentService turning
 * broadcasts into notifications, and notification taps reaching PlayActivity. Services run by
 * calling onHandleIntent directly, so each step finishes on the test thread before its assertions.
 */
package com.dorvovex.pro.gcm;

import static com.dorvovex.pro.ui.Screen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import backend.BackendServer;

import com.dorvovex.pro.ui.PlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void registrationReplacesAnOldVersionsIdAndIsStoredOnlyWhenTheBackendAccepts() throws Exception {
        // Seeds a stored id with appVersion 0, so the service sees a registration from another app
        // version and must replace it.
        SharedPreferences stored = application.getSharedPreferences("GcmRegistrationService", Context.MODE_PRIVATE);
        stored.edit().putString("registration_id", "old").putInt("appVersion", 0).commit();
        // Takes the registration service intent queued when the application started.
        Intent start = shadowOf(application).getNextStartedService();
        GcmRegistrationService service = Robolectric.buildService(GcmRegistrationService.class, start).create().get();
        service.onHandleIntent(start);
        // Waits until the stored id is no longer "old", the sign that a new one was accepted and
        // saved.
        until(() -> !"old".equals(stored.getString("registration_id", "old")));

        String id = stored.getString("registration_id", "");
        // The saved record now carries appVersion 1, and the backend maps the new id to version
        // "1.0".
        assertEquals(1, stored.getInt("appVersion", 0));
        assertEquals("1.0", BackendServer.registrations().get(id));

        // A response with success false must leave the stored id untouched.
        new GcmRegistrationResponseHandler(service, "rejected").onResponse("{\"success\": false, \"reason\": \"bad regId_enc\"}");
        assertEquals(id, stored.getString("registration_id", ""));
    }

    private Notification push(Intent message) {
        // Clears earlier started services, so the next one fetched is the one this broadcast
        // starts.
        shadowOf(application).clearStartedServices();
        application.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE"));
        // Lets the receiver run on the main looper before the service intent is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent handed = shadowOf(application).getNextStartedService();
        Robolectric.buildService(GcmIntentService.class, handed).create().get().onHandleIntent(handed);
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the notification posted with id 1, or null when the message produced none.
        return shadowOf(notifications).getNotification(1);
    }

    @Test
    public void aMessageBecomesANotificationThatOpensItsDialog() {
        // The activity is kept running, so that a notification tap arrives through newIntent.
        ActivityController<PlayActivity> running = Robolectric.buildActivity(PlayActivity.class).setup();
        Notification notification = push(new Intent().putExtra("title", "Quiz night").putExtra("message", "Play at 9"));
        assertEquals("Quiz night", notification.extras.getString(Notification.EXTRA_TITLE));
        // The wake lock taken while the message was handled must be released by the end.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Delivers the intent saved in the notification's PendingIntent as a new intent, as a tap
        // would.
        running.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Play at 9", shadowOf(dialog).getMessage().toString());

        // A second push posts under the same id 1, and its tap must show the new message, not the
        // first one.
        notification = push(new Intent().putExtra("title", "Finale").putExtra("message", "Play at 11"));
        running.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Play at 11", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void errorsDeletionsEmptyMessagesAndSwitchedOffNotificationsShowNothing() {
        assertEquals(null, push(new Intent().putExtra("message_type", "send_error").putExtra("title", "t").putExtra("message", "m")));
        assertEquals(null, push(new Intent().putExtra("message_type", "deleted_messages").putExtra("title", "t").putExtra("message", "m")));
        assertEquals(null, push(new Intent().putExtras(new android.os.Bundle())));
        // commit writes synchronously, so the switch is already off when the next push is handled.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("notifications", false).commit();
        assertEquals(null, push(new Intent().putExtra("title", "t").putExtra("message", "m")));
    }
}
