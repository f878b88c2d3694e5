/*
 * A Volley request for the backend config. parseNetworkResponse decodes the body on a Volley
 * worker thread into a RemoteConfig, and deliverResponse passes that object to the listener on the
 * main thread. Any decoding failure becomes a ParseError that goes to the error listener instead.
 */
package com.dorvovex.pro.config;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * GETs the app's config from the backend and delivers it as a RemoteConfig.
 */
public class ConfigRequest extends Request {

    private final Response.Listener listener;

    public ConfigRequest(Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        // Uses Request's URL-and-error-listener constructor; the success listener is kept in this
        // class because Request stores only the error one.
        super("http://backend.example/php/config.php", errorListener);
        this.listener = listener;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the bytes with the charset named in the response headers, so a body sent in
            // another encoding still reads correctly.
            JSONObject json = new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
            // Both keys are required: a missing key or a wrong type throws JSONException and ends
            // as a ParseError.
            RemoteConfig config = new RemoteConfig(json.getBoolean("featureEnabled"), json.getLong("refreshInterval"));
            // The parsed cache headers let Volley cache the result as far as the HTTP headers
            // allow.
            return Response.success(config, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object config) {
        // The object delivered here is the RemoteConfig built in parseNetworkResponse.
        listener.onResponse(config);
    }
}
