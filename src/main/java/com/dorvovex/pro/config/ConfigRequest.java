package com.dorvovex.pro.config;

import android.content.Context;

import com.a.a.a.j;
import com.a.a.n;
import com.a.a.p;
import com.a.a.r;
import com.a.a.w;
import com.a.a.x;
import com.a.a.y;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * GETs the app's config from the backend and delivers it as a RemoteConfig.
 */
public class ConfigRequest extends r {

    private final y listener;

    public ConfigRequest(Context context, y listener, x errorListener) {
        super("http://backend.example/php/config.php", errorListener);
        this.listener = listener;
    }

    @Override
    protected w a(n response) {
        try {
            JSONObject json = new JSONObject(new String(response.b, j.a(response.c)));
            RemoteConfig config = new RemoteConfig(json.getBoolean("featureEnabled"), json.getLong("refreshInterval"));
            return w.a(config, j.a(response));
        } catch (UnsupportedEncodingException e) {
            return w.a(new p(e));
        } catch (JSONException e) {
            return w.a(new p(e));
        }
    }

    @Override
    protected void a(Object config) {
        listener.a(config);
    }
}
