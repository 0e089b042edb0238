/*
 * Each time the reminder alarm fires, the receiver hands the update check to AppController's
 * startCheckService and does no work itself.
 */
package com.obdevo.softwareupdate.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdevo.softwareupdate.AppController;

/**
 * The reminder alarm's receiver: starts the update check.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppController.getInstance().startCheckService();
    }
}
