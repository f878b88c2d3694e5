// Stand-in for Volley's Response (ProGuard name com.a.a.w); wraps a real com.android.volley.Response.
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Response;

public class w {
    final Response<Object> response;

    private w(Response<Object> response) {
        this.response = response;
    }

    public static w a(Object result, Cache.Entry cacheEntry) {
        return new w(Response.success(result, cacheEntry));
    }

    public static w a(ad error) {
        return new w(Response.<Object>error(error));
    }
}
