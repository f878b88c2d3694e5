// Stand-in for Volley's Response.Listener (ProGuard name com.a.a.y).
package com.a.a;

public interface y<T> {
    void a(T response);
}
