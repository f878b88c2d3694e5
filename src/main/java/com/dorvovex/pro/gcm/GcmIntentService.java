/*
 * Turns an incoming GCM message into a status-bar notification, unless the user has switched
 * notifications off in the default preferences. A regular message's title and message extras
 * become the notification text. They are also copied into the intent that opens PlayActivity,
 * which reads them back to show a dialog.
 */
package com.dorvovex.pro.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvovex.pro.ui.PlayActivity;

import in.co.quiz.telugu.R;

public class GcmIntentService extends IntentService {
	private NotificationManager notificationManager;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	// The system calls this to perform work in a worker thread and
	// delivers it a GCM message.
	@Override
	protected void onHandleIntent(Intent intent) {

		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Notifications count as on when the preference was never set.
		final boolean enabled = preferences.getBoolean(getString(R.string.key_notifications), true);

		if (!enabled) {
			Log.e("GCM", "skipping notifications. change from app preferences");
			return;
		}

		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		String messageType = gcm.getMessageType(intent);

		// An intent with no extras shows nothing, but it still reaches the wakeful-intent
		// completion below.
		if (!extras.isEmpty()) { 

			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				// send errors are ignored
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				// deleted messages are ignored
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

				final String title = extras.getString("title");
				final String message = extras.getString("message");
				showNotification(title,message);
			}
		}
		// Reached after every message type, whether it was shown or ignored; only the
		// disabled-preference return leaves the method before this call.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void showNotification(String title, String msg) {

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Intent intent = new Intent(this, PlayActivity.class);
		intent.putExtra(getString(R.string.fromNotification), true);
		intent.putExtra(getString(R.string.notificationTitle), title);
		intent.putExtra(getString(R.string.notificationMessage), msg);
		// With SINGLE_TOP, a PlayActivity already at the top of the task is not created again; it
		// gets these extras through onNewIntent.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_UPDATE_CURRENT puts this
		// message's extras into a pending intent still waiting from an earlier message.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_launcher).setContentTitle(title).setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg).setAutoCancel(true);
		mBuilder.setContentIntent(pendingIntent);

		// The fixed id 1 makes each new notification replace the one still showing.
		notificationManager.notify(1, mBuilder.build());

	}
}
