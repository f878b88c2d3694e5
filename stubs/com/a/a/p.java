// Stand-in for Volley's ParseError (ProGuard name com.a.a.p).
package com.a.a;

public class p extends ad {
    public p(Throwable cause) {
        super(cause);
    }
}
