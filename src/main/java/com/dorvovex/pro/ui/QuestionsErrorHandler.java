/*
 * Failure path for the question request. It logs the error, shows a generic fetch-failure toast,
 * stops the pull-to-refresh spinner when one exists, and clears the fragment's loading flag.
 */
package com.dorvovex.pro.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuestionsErrorHandler implements Response.ErrorListener {

    final GbjjFragment fragment;

    QuestionsErrorHandler(GbjjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(fragment.tag, "error is " + error.toString());
        Toast.makeText(fragment.getActivity(), "Error in fetching data from server",
                Toast.LENGTH_LONG).show();
        // The guard covers the case where the fragment has no swipe layout.
        if (fragment.swipeLayout != null)
            fragment.swipeLayout.setRefreshing(false);
        fragment.loading = false;
    }
}
