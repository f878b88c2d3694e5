/*
 * Volley POST request that sends this device's GCM registration ID and the app's version name to
 * the backend as form fields. getParams adds a second, encoded copy of each field. The raw
 * response body is handed as a string to the listener, which GcmRegistrationService supplies as a
 * GcmRegistrationResponseHandler.
 */
package com.dorvovex.pro.gcm;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dorvovex.pro.util.ScreenUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GcmRegistrationRequest extends Request {

	
	private final Response.Listener listener; 
	private Map params;
	private final String secretKey = "YOUR_SHARED_SECRET";
	public GcmRegistrationRequest(Context context, String regId, Response.Listener listener) {
		super("http://backend.example/php/gcm_register.php", null);
		
		this.listener = listener;
		
		// An empty version is sent if the package lookup fails.
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		
		params = new HashMap();
		params.put("regId", regId);
		params.put("version", version);
	}
	
	@Override
	protected Map getParams() {
		// For each stored field, the map holds the plain value and, under the same key plus
		// "_enc", ScreenUtils.encrypt of secretKey followed by that value. With regId and version
		// this gives four fields: regId, regId_enc, version and version_enc.
		Map map = new HashMap();
		for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = it.next();
			map.put(entry.getKey(), entry.getValue());
			map.put(entry.getKey() + "_enc", ScreenUtils.encrypt(secretKey + entry.getValue()));
		}
		return map;		
	}

	
	// POST
	@Override
	public int getMethod() {
		return Method.POST;
	}
	
	
	@Override
	public Map getHeaders() {

		HashMap headers = new HashMap();
		headers.put("Content-Type", "application/x-www-form-urlencoded");
		return headers;
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		Response result;
		try {
			// The body is decoded with the charset named in the response headers; an unsupported
			// charset becomes a ParseError instead of a result.
			String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		}
		
		return result;
	}

	@Override
	protected void deliverResponse(Object object) {
		// Passes the string built in parseNetworkResponse to the listener unchanged.
		deliverResponse((String)object);
	}


	protected void deliverResponse(String response) {
		listener.onResponse(response);
	}
}
