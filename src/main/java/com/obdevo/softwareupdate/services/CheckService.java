package com.obdevo.softwareupdate.services;

import android.app.IntentService;
import android.content.Intent;

import java.util.List;

/**
 * Runs the update check on its worker thread, notifies when some apps have updates, then stops.
 */
public class CheckService extends IntentService {

    public CheckService() {
        super("CheckService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        UpdateNotifier notifier = new UpdateNotifier(this);
        List<String> updates = notifier.checkForUpdates();
        if (!updates.isEmpty())
            notifier.notifyUpdates(updates.size());
    }
}
