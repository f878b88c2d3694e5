// Stand-in for Play Games' BaseGameActivity (ProGuard name com.google.b.a.a.a_2); its client starts signed out.
package com.google.b.a.a;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class a_2 extends Activity {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient h() {
        return client;
    }

    public void i() {
        client.a(true);
        r_();
    }

    public abstract void q_();

    public abstract void r_();
}
