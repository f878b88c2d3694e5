// Stand-in for Volley's HttpHeaderParser (ProGuard name com.a.a.a.j); hands on to com.android.volley.toolbox.HttpHeaderParser.
package com.a.a.a;

import com.a.a.n;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class j {
    @SuppressWarnings("unchecked")
    public static String a(Map headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    public static Cache.Entry a(n response) {
        return HttpHeaderParser.parseCacheHeaders(new NetworkResponse(response.b, response.c));
    }
}
