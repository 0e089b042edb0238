package com.obdevo.softwareupdate.model;

/**
 * Preference keys and settings rows.
 */
public enum SettingKey {
    SelectedLanguage, NotifyDay, Reminder, ReminderStatus, AutoAppUpdate, Period, Hour, Min
}
