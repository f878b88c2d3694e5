package com.dorvovex.pro.gcm;

import android.content.Context;
import android.content.pm.PackageManager;

import com.a.a.a.j;
import com.a.a.n;
import com.a.a.p;
import com.a.a.r;
import com.a.a.w;
import com.a.a.y;
import com.dorvovex.pro.util.ScreenUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * POSTs the registration ID and the app's version name as form fields.
 */
public class GcmRegistrationRequest extends r {

	
	private final y listener; 
	private Map params;
	private final String secretKey = "YOUR_SHARED_SECRET";
	public GcmRegistrationRequest(Context context, String regId, y listener) {
		super("http://backend.example/php/gcm_register.php", null);
		
		this.listener = listener;
		
		// Stays "" if the package lookup fails, and is sent that way.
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
	protected Map n() {
		Map map = new HashMap();
		for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = it.next();
			map.put(entry.getKey(), entry.getValue());
			// Each field is sent twice: once as is, and once under its name plus "_enc", holding
			// ScreenUtils.encrypt of secretKey followed by the value. For example, regId is also
			// sent as regId_enc.
			map.put(entry.getKey() + "_enc", ScreenUtils.encrypt(secretKey + entry.getValue()));
		}
		return map;		
	}

	
	// POST
	@Override
	public int a() {
		return 1;
	}
	
	
	@Override
	public Map i() {

		HashMap headers = new HashMap();
		headers.put("Content-Type", "application/x-www-form-urlencoded");
		return headers;
	}

	@Override
	protected w a(n response) {
		w result;
		try {
			String parsed = new String(response.b, j.a(response.c));
			result = w.a(parsed, j.a(response));
		} catch (UnsupportedEncodingException e) {
			result = w.a(new p(e));
		}
		
		return result;
	}

	@Override
	protected void a(Object object) {
		// Passes the string built in a(n) to the listener unchanged.
		deliverResponse((String)object);
	}


	protected void deliverResponse(String response) {
		listener.a(response);
	}
}
