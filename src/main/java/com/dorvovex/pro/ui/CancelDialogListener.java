/*
 * Dialog button handler that only cancels the dialog it is attached to, letting that dialog run
 * its own cancel handling.
 */
package com.dorvovex.pro.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlayActivity activity;

    CancelDialogListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
