/*
 * Exercises SettingActivity's rows by their position: 0 is the reminder switch, 1 the check
 * period, 2 the language and 3 the auto update check. Switch rows are toggled on a row view built
 * straight from the adapter. Dialog rows go through choose, which opens the dialog, picks an entry
 * and presses OK. Results are read from the app's stored values, from the alarm manager's shadow
 * and from the rows' subtitles. Any default locale a test leaves behind is reset afterwards.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdevo.softwareupdate.activities.MainActivity;
import com.obdevo.softwareupdate.activities.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Jobs 10 and 15: the settings screen and the chosen language.
 */
public class SettingsTest extends AppTest {

    /**
     * Captured when the test instance is made; JUnit makes a new instance for each test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private SettingActivity open() {
        // setup runs the activity through create, start and resume, so its settings list is
        // filled.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static View row(SettingActivity settings, int position) {
        // No recycled view is passed, so each call inflates a fresh row that shows the adapter's
        // current state.
        return settings.settingsList.getAdapter().getView(position, null, settings.settingsList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps a settings row, picks a choice in the dialog that it opens and presses OK.
     */
    private static ListView choose(SettingActivity settings, int row, int listId, int choice) {
        // The row is clicked through the list's item-click path, and the dialog read afterwards is
        // the latest one shown.
        settings.settingsList.performItemClick(null, row, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.findViewById(listId);
        // A negative choice leaves the dialog's preselected entry in place.
        if (choice >= 0)
            choices.performItemClick(null, choice, choice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by OK before the caller checks the results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return choices;
    }

    @Test
    public void reminderSwitchCancelsAndSchedulesTheAlarm() {
        SettingActivity settings = open();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        View reminder = row(settings, 0);
        // The reminder starts on: the first tap turns it off and cancels the alarm, and the second
        // turns it back on and schedules exactly one alarm.
        reminder.findViewById(R.id.swBtn).performClick();
        assertFalse(app().isReminderStatus());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals("Update reminder", text(reminder, R.id.tvRowTitle));
        assertEquals("Off", text(reminder, R.id.tvRowSubTitle));

        reminder.findViewById(R.id.swBtn).performClick();
        assertTrue(app().isReminderStatus());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("On", text(reminder, R.id.tvRowSubTitle));
    }

    @Test
    public void autoUpdateSwitchStoresTheFlagAndItsSubtitleFollowsIt() {
        View autoUpdate = row(open(), 3);
        // This tap turns the check off. The last line rebuilds the row in a new activity, so that
        // subtitle comes from the stored flag, not from the old view.
        autoUpdate.findViewById(R.id.swBtn).performClick();
        assertFalse(app().getBooleanPref("AutoAppUpdate"));
        assertEquals("Auto update check", text(autoUpdate, R.id.tvRowTitle));
        assertEquals("No check at start", text(autoUpdate, R.id.tvRowSubTitle));
        assertEquals("No check at start", text(row(open(), 3), R.id.tvRowSubTitle));
    }

    @Test
    public void periodDialogStoresThePeriodAndReschedules() {
        SettingActivity settings = open();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        // Row 1's third entry is "every five days": 5 × 1440 = 7200 minutes, and 7200 × 60,000 =
        // 432,000,000 ms between alarms.
        choose(settings, 1, R.id.listRingtone, 2);
        assertEquals("Every five days", app().getNotifyDay().getTitle());
        assertEquals(7200, app().getPeriod());
        assertEquals(7200 * 60000L, alarms.getNextScheduledAlarm().getIntervalMs());
        assertEquals("Every five days", text(row(settings, 1), R.id.tvRowSubTitle));
    }

    @Test
    public void languageDialogRestartsTheAppInTheChosenLanguage() throws Exception {
        // OK with no pick keeps English; after that, the first entry picks German.
        choose(open(), 2, R.id.listLanguage, -1);
        assertEquals("en", app().getSelectedLanguage().getLanguage());

        SettingActivity settings = open();
        choose(settings, 2, R.id.listLanguage, 0);
        assertEquals("de", app().getSelectedLanguage().getLanguage());
        // Picking a language finishes the settings screen and starts MainActivity over a cleared
        // task, so the home labels come out in German.
        assertTrue(settings.isFinishing());
        assertTrue((shadowOf(settings).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = next(settings);
        List<String> buttons = new ArrayList<>();
        StartTest.collectButtons(main.findViewById(R.id.drawer_layout), buttons);
        assertEquals(List.of("Telefon-Update", "Apps prüfen", "System-Apps", "Benutzer-Apps", "Apps deinstallieren"), buttons);
    }
}
