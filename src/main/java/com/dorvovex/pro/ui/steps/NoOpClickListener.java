/*
 * Click listener placed on the audience-poll overlay, where having a listener at all is what stops
 * taps from reaching the views underneath.
 */
package com.dorvovex.pro.ui.steps;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final AudiencePollAction action;

    NoOpClickListener(AudiencePollAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Swallows clicks on the overlay
    }
}
