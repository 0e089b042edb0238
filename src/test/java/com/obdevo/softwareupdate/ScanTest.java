/*
 * Covers the update scan along two paths: a tap on the home screen's Scan apps button, and the
 * reminder alarm that starts CheckService. installApps installs two apps at 1.0 and lists store
 * versions 2.0 and 1.0, so each path must find only com.example.one. The scan path follows the
 * activities from MainActivity through AppVersionCheckerActivity to AppUpdateListActivity. The
 * reminder path goes from alarm to service to notification and badge broadcast, and
 * installLauncher gives that broadcast a receiver.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import com.obdevo.softwareupdate.activities.AppUpdateListActivity;
import com.obdevo.softwareupdate.activities.AppVersionCheckerActivity;
import com.obdevo.softwareupdate.activities.MainActivity;
import com.obdevo.softwareupdate.services.CheckService;
import com.obdevo.softwareupdate.utils.UpdateScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 4 and 11: the scan from the home screen, and the reminder's check and notification.
 */
public class ScanTest extends AppTest {

    /**
     * The badge action for home apps: installLauncher registers a receiver for it, and the
     * reminder test looks for it among the sent broadcasts.
     */
    private static final String BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Before
    public void installApps() throws Exception {
        // Both apps are installed at 1.0 and only one store entry differs, so every path must
        // report exactly one update.
        install("com.example.one", "One", "1.0", false);
        install("com.example.two", "Two", "1.0", false);
        store.put("com.example.one", "2.0");
        store.put("com.example.two", "1.0");
    }

    @Test
    public void scanEndsOnTheUpdateListOfAppsWithAnotherVersion() throws Exception {
        MainActivity main = launch();
        MainActivityTest.clickButton(main, "Scan apps");
        AppVersionCheckerActivity scan = next(main);
        // The checker finishes itself once the scan is done; next(scan) then takes the activity it
        // started.
        waitFor(scan::isFinishing);
        AppUpdateListActivity updates = next(scan);
        assertEquals(List.of("com.example.one"), app().getUpdatedPackages());
        // The list loads in the background, so rows are read only after the loading view is gone.
        waitFor(() -> updates.loadingLayout.getVisibility() == View.GONE);
        // The first row is built straight from the adapter, and its button must say that an update
        // is available.
        View row = updates.updatedListView.getAdapter().getView(0, null, updates.updatedListView);
        assertEquals("New update available", ((Button) row.findViewById(R.id.rowBtn)).getText().toString());
    }

    @Test
    public void scanOfflineOnlyShowsAToast() throws Exception {
        // A null active network puts the app offline, so the scan must stop at a toast and start
        // nothing.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = launch();
        MainActivityTest.clickButton(main, "Scan apps");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * A home screen app that takes badge counts.
     */
    private void installLauncher() throws Exception {
        // The package is installed first so that its home activity and badge receiver belong to an
        // installed app.
        install("com.example.home", "Home", "1", false);
        ShadowPackageManager packageManager = shadowOf(app().getPackageManager());
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        // The MAIN action with the HOME and DEFAULT categories makes this activity resolve as the
        // home screen.
        packageManager.addIntentFilterForActivity(new ComponentName("com.example.home", "com.example.home.Main"), home);
        ComponentName badges = new ComponentName("com.example.home", "com.example.home.Badges");
        packageManager.addReceiverIfNotPresent(badges);
        packageManager.addIntentFilterForReceiver(badges, new IntentFilter(BADGE_COUNT_UPDATE));
    }

    @Test
    public void reminderAlarmRunsTheCheckAndNotifies() throws Exception {
        installLauncher();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        new UpdateScheduler(app()).scheduleUpdates();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // 1440 minutes times 60,000 ms gives 86,400,000 ms, so the checks run one day apart.
        assertEquals(1440 * 60000L, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent and idling the looper must start CheckService.
        alarm.operation.send();
        idle();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(CheckService.class.getName(), started.getComponent().getClassName());
        // The shadow only records the start, so the service is built from that intent and given
        // one start command by hand.
        CheckService service = Robolectric.buildService(CheckService.class, started).create().startCommand(0, 1).get();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification is read only after the service has stopped itself, which ends its
        // check.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // One app with another version gives a count of 1 in the text, and tapping the
        // notification opens the update list.
        assertEquals("1 updates available", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppUpdateListActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(List.of("com.example.one"), app().getUpdatedPackages());
        Intent badge = shadowOf(app()).getBroadcastIntents().stream()
                .filter(intent -> BADGE_COUNT_UPDATE.equals(intent.getAction())).findFirst().get();
        // The badge carries the same count of 1.
        assertEquals(1, badge.getIntExtra("badge_count", 0));

        // Cancelling must remove the alarm that scheduleUpdates set.
        new UpdateScheduler(app()).cancelUpdates();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
