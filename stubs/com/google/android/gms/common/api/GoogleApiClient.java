// Stand-in for Play services' GoogleApiClient; only remembers whether it is signed in.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        // Connects at once, while the real client connects later.
        connected = true;
    }
}
