package com.obdevo.softwareupdate.utils;

import android.content.Context;
import android.util.Log;

import com.obdevo.softwareupdate.AppController;
import com.obdevo.softwareupdate.model.ReminderItem;
import com.obdevo.softwareupdate.services.AlarmHelper;
import com.obdevo.softwareupdate.services.AlarmReceiver;

/**
 * Schedules and cancels the update reminder alarm.
 */
public class UpdateScheduler {

    public ReminderItem notifyDay;
    public Context context;
    public AppController appController;

    public UpdateScheduler(Context context) {
        this.context = context;
        appController = AppController.getInstance();
    }

    /**
     * 1. Cancel the update schedule after the user disables it
     * 2. set status bool to false
     */
    public void cancelUpdates() {

        // The alarm is cancelled first, and only then is the status flag cleared.
        AlarmHelper.cancelReminder(context, AlarmReceiver.class);
        appController.setReminderStatus(false);
    }

    /**
     * 1. Schedule updates after loading settings
     * 2. set status to enabled
     */
    public void scheduleUpdates() {
        // The status is set to enabled before the period is resolved, so it stays enabled even if
        // a later step throws.
        appController.setReminderStatus(true);
        // without a chosen reminder the period defaults to 1440 minutes
        notifyDay = appController.getNotifyDay();
        // Only the title is checked for null. A chosen reminder must also have a non-null period.
        appController.setPeriod(notifyDay.getTitle() == null ? 1440 : (notifyDay.getPeriod().getValue()));
        Log.d("UpdateApp","Period : "+appController.getPeriod());
        // Hour, minute and the period just stored are read back from AppController, so the alarm
        // and the log use the same values.
        AlarmHelper.setReminder(context, AlarmReceiver.class,appController.getHour(), appController.getMin(),
                appController.getPeriod());
    }
}
