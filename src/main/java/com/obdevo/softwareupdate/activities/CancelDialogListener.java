/*
 * Stateless dialog button listener that closes the dialog it is attached to; INSTANCE is the
 * single object, because the constructor is private.
 */
package com.obdevo.softwareupdate.activities;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    private CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
