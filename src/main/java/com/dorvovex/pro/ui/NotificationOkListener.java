/*
 * A dialog button listener that only dismisses the dialog it is attached to.
 */
package com.dorvovex.pro.ui;

import android.content.DialogInterface;

class NotificationOkListener implements DialogInterface.OnClickListener {
    final PlayActivity activity;

    NotificationOkListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
