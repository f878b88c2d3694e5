// Stand-in for Volley's RequestQueue (ProGuard name com.a.a.s); hands on to a real com.android.volley.RequestQueue.
package com.a.a;

import com.android.volley.RequestQueue;

public class s {
    private final RequestQueue queue;

    public s(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(r request) {
        queue.add(request.request());
    }
}
