/*
 * Volley error callback for the config fetch that only logs the message at debug level, so
 * ConfigValues keeps its current values.
 */
package com.dorvovex.pro;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ConfigErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(this.getClass().getSimpleName(), "error in fetching config :" + error.getMessage());
    }
}
