/*
 * Dialog button handler that pops the most recent transaction off the play activity's fragment
 * back stack, returning to the screen beneath.
 */
package com.dorvovex.pro.ui;

import android.content.DialogInterface;

class PopBackStackListener implements DialogInterface.OnClickListener {
    final PlayActivity activity;

    PopBackStackListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getFragmentManager().popBackStack();
    }
}
