/*
 * Volley listener for the registration request: it parses the backend's JSON reply and, when
 * success is true, has GcmRegistrationService store the registration ID this handler was built
 * with.
 */
package com.dorvovex.pro.gcm;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GcmRegistrationResponseHandler implements Response.Listener {

    final GcmRegistrationService service;
    final String registrationId;

    GcmRegistrationResponseHandler(GcmRegistrationService service, String registrationId) {
        this.service = service;
        this.registrationId = registrationId;
    }
    
    @Override
    public void onResponse(Object object) {
	    handleResponse((String) object);
    }

    public void handleResponse(String response) {
    	try {
	        JSONObject json = new JSONObject(response);
	        // A reply without a boolean success field, or a rejection without a reason, throws
	        // JSONException and only prints the trace, so nothing is stored.
	        if (json.getBoolean("success")) {
	            service.storeRegistration(service, registrationId);
	        } else {
	            Log.e(GcmRegistrationService.TAG, "backend rejected GCM registration: " + json.getString("reason"));
	        }
    	} catch (JSONException e) {
			e.printStackTrace();
		}
    }           
}
