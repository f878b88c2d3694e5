// Stand-in for Play Games' BaseGameActivity; its client starts signed out.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return client;
    }

    /**
     * Sign-in succeeds at once here, while the real one may fail.
     */
    public void beginUserInitiatedSignIn() {
        client.connect();
        onSignInSucceeded();
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
