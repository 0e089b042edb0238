/*
 * Both methods build the same broadcast PendingIntent, with request code 0 and an explicit intent
 * to the receiver class. So cancelReminder matches the alarm that setReminder registered for that
 * class, and a second setReminder replaces the first alarm rather than adding another.
 */
package com.obdevo.softwareupdate.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Sets and cancels the repeating reminder alarm, a broadcast to the given receiver.
 */
public class AlarmHelper {

    private static PendingIntent reminderIntent(Context context, Class<?> receiverClass) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, receiverClass), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * First at the next hour:minute, then every periodMinutes.
     */
    public static void setReminder(Context context, Class<?> receiverClass, int hour, int minute, int periodMinutes) {
        // At 14:30, hour 9 and minute 0 give 09:00 today, which is not after now, so the alarm
        // moves to 09:00 tomorrow; hour 15 stays today at 15:00.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // An equal time counts as past, so the first alarm does not fire at once.
        if (!next.after(Calendar.getInstance()))
            next.add(Calendar.DAY_OF_MONTH, 1);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Minutes become milliseconds in long arithmetic; Daily's 1440 gives 86,400,000 ms.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), periodMinutes * 60000L,
                reminderIntent(context, receiverClass));
    }

    public static void cancelReminder(Context context, Class<?> receiverClass) {
        PendingIntent intent = reminderIntent(context, receiverClass);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(intent);
        intent.cancel();
    }
}
