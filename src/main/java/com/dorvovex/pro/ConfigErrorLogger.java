package com.dorvovex.pro;

import android.util.Log;

import com.a.a.ad;
import com.a.a.x;

final class ConfigErrorLogger implements x {
    @Override
    public void a(ad error) {
        // A failed fetch is only logged, and ConfigValues keeps its defaults.
        Log.d(this.getClass().getSimpleName(), "error in fetching config :" + error.getMessage());
    }
}
