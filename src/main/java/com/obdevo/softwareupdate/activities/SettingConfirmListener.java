/*
 * Dialog button listener that passes each click, with its dialog and button index, on to
 * SettingActivity.noOpLanguageClick; INSTANCE is the only shared object.
 */
package com.obdevo.softwareupdate.activities;

import android.content.DialogInterface;

public final class SettingConfirmListener implements DialogInterface.OnClickListener {

    public static final SettingConfirmListener INSTANCE = new SettingConfirmListener();

    private SettingConfirmListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingActivity.noOpLanguageClick(dialog, which);
    }
}
