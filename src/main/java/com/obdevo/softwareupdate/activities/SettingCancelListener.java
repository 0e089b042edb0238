/*
 * Dialog button listener that passes each click, with its dialog and button index, on to
 * SettingActivity.noOpNotifyClick; INSTANCE is the only shared object.
 */
package com.obdevo.softwareupdate.activities;

import android.content.DialogInterface;

public final class SettingCancelListener implements DialogInterface.OnClickListener {

    public static final SettingCancelListener INSTANCE = new SettingCancelListener();

    private SettingCancelListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        SettingActivity.noOpNotifyClick(dialog, which);
    }
}
