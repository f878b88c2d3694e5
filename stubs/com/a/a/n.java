// Stand-in for Volley's NetworkResponse (ProGuard name com.a.a.n); built from a real com.android.volley.NetworkResponse.
package com.a.a;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class n {
    public final byte[] b;
    public final Map<String, String> c;

    public n(NetworkResponse response) {
        b = response.data;
        c = response.headers;
    }
}
