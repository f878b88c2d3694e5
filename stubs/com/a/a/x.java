// Stand-in for Volley's Response.ErrorListener (ProGuard name com.a.a.x).
package com.a.a;

public interface x {
    void a(ad error);
}
