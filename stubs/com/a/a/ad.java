// Stand-in for Volley's VolleyError (ProGuard name com.a.a.ad); a real com.android.volley.VolleyError.
package com.a.a;

import com.android.volley.VolleyError;

public class ad extends VolleyError {
    public ad(Throwable cause) {
        super(cause);
    }
}
