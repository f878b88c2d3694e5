// Stand-in for Volley's Volley helper (ProGuard name com.a.a.a.o); hands on to com.android.volley.toolbox.Volley.
package com.a.a.a;

import android.content.Context;

import com.a.a.s;
import com.android.volley.toolbox.Volley;

public class o {
    public static s a(Context context) {
        return new s(Volley.newRequestQueue(context));
    }
}
