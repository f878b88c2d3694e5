// Stand-in for Volley's Request (ProGuard name com.a.a.r); hands on to a real com.android.volley.Request.
package com.a.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.Map;

public abstract class r {
    private final x errorListener;
    private final Request<Object> request;

    public r(String url, x errorListener) {
        this.errorListener = errorListener;
        request = new VolleyRequest(url);
    }

    public int a() {
        return Request.Method.GET;
    }

    protected Map n() {
        return null;
    }

    public Map i() {
        return Collections.emptyMap();
    }

    protected abstract w a(n response);

    protected abstract void a(Object response);

    Request<Object> request() {
        return request;
    }

    private class VolleyRequest extends Request<Object> {
        VolleyRequest(String url) {
            super(Method.GET, url, null);
        }

        @Override
        public int getMethod() {
            return r.this.a();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Map<String, String> getParams() {
            return r.this.n();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, String> getHeaders() {
            return r.this.i();
        }

        @Override
        protected Response<Object> parseNetworkResponse(NetworkResponse response) {
            return r.this.a(new n(response)).response;
        }

        @Override
        protected void deliverResponse(Object response) {
            r.this.a(response);
        }

        @Override
        public void deliverError(VolleyError error) {
            if (errorListener != null)
                errorListener.a(error instanceof ad ? (ad) error : new ad(error));
        }
    }
}
