package com.dorvovex.pro.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Gets a GCM registration ID, reusing the stored one when it is still valid. Every run sends the
 * ID to the backend.
 */
public class GcmRegistrationService extends IntentService {

	static final String TAG = GcmRegistrationService.class.getSimpleName();

	public GcmRegistrationService() {
		// The system creates the service through this no-argument constructor.
		this("GCM Registration");
	}

	public GcmRegistrationService(String name) {
		super(name);

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String regid = getStoredRegistrationId(this);

		// If registration fails, register returns "" and that empty ID is still sent.
		if (regid.isEmpty())
			regid = register();

		sendRegistrationToBackend(regid);
	}

	/**
	 * Gets the stored registration ID for application on GCM service.
	 * 
	 * @return registration ID, or empty string if none is stored or it was
	 *         stored by another app version.
	 */
	private String getStoredRegistrationId(Context context) {
		final SharedPreferences preferences = getGcmPreferences(context);
		String registrationId = preferences.getString("registration_id", "");
		if (registrationId.isEmpty()) {

			return "";
		}
		// a registration ID stored by another app version is not reused
		int registeredVersion = preferences.getInt("appVersion", Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {
			Log.d(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}

	/**
	 * @return Application's {@code SharedPreferences}.
	 */
	private SharedPreferences getGcmPreferences(Context context) {
		return getSharedPreferences(GcmRegistrationService.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	/**
	 * @return Application's version code from the {@code PackageManager}.
	 */
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this is not expected; it is rethrown
			// unchecked.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	private String register() {
		String msg = "";
		String regid = "";
		try {

			GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
			// register blocks on the network. That is acceptable here because onHandleIntent runs
			// on a worker thread.
			regid = gcm.register("YOUR_GCM_SENDER_ID");
			msg = "Device registered, registration ID=" + regid;

		} catch (IOException ex) {
			msg = "Error :" + ex.getMessage();
			Log.d(TAG, msg);
		}
		// After an IOException this is still "", and msg is only logged.
		return regid;
	}

	private void sendRegistrationToBackend(String regid) {

		Response.Listener responseHandler = new GcmRegistrationResponseHandler(this, regid);

		GcmRegistrationRequest request = new GcmRegistrationRequest(this, regid, responseHandler);

		// The reply goes to GcmRegistrationResponseHandler, which stores the ID only when the
		// backend reports success.
		Volley.newRequestQueue(this).add(request);

	}

	/**
	 * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}.
	 * 
	 * @param context
	 *            application's context.
	 * @param regId
	 *            registration ID
	 */
	final void storeRegistration(Context context, String regId) {
		final SharedPreferences prefs = getGcmPreferences(context);
		int appVersion = getAppVersion(context);	
		SharedPreferences.Editor editor = prefs.edit();
		
		editor.putString("registration_id", regId);
		editor.putInt("appVersion", appVersion);
		// The app version is stored with the ID so getStoredRegistrationId can drop the ID after
		// an update.
		editor.commit();
	}

}
