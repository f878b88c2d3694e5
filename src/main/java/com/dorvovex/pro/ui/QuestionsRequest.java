/*
 * A Volley request whose result is the response body decoded as a String and handed to the
 * listener. The response's cache headers go along with it, so Volley can cache the body.
 */
package com.dorvovex.pro.ui;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * GETs the questions aired on the show from the backend, as the JSON text it sends.
 */
class QuestionsRequest extends Request {

    private final Response.Listener listener;

    QuestionsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super("http://backend.example/php/gbjj_questions.php", errorListener);
        this.listener = listener;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the Content-Type header, or with Volley's default
            // when the header names none.
            return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset becomes a ParseError, which goes to the error listener
            // instead of the listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
