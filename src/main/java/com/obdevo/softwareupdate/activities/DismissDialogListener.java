/*
 * Stateless dialog button listener that dismisses its dialog on any button; the private
 * constructor leaves INSTANCE as the only shared object.
 */
package com.obdevo.softwareupdate.activities;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
