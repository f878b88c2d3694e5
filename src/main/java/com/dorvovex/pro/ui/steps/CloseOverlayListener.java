/*
 * Click handler tied to one step and one overlay: any click on its view asks that PhoneAFriendStep
 * to hide that overlay.
 */
package com.dorvovex.pro.ui.steps;

import android.view.View;
import android.view.ViewGroup;

class CloseOverlayListener implements View.OnClickListener {
    final PhoneAFriendStep step;
    final ViewGroup overlay;

    CloseOverlayListener(PhoneAFriendStep step, ViewGroup overlay) {
        this.step = step;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        step.hideOverlay(overlay);
    }
}
