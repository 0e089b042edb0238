/*
 * Drives MainActivity under Robolectric and checks the dialogs it shows and the intents it starts.
 * It covers the start-time version check, the home buttons, the drawer items, the options menu and
 * the privacy screen. Tests that need the check to have ended use launchChecked, which waits on
 * the activity's versionFetcher; the store map, the hold latch and the store.url property set what
 * that check sees. Each started intent is taken off the shadow's queue with
 * getNextStartedActivity, so the asserts read intents in the order the clicks made them.
 * clickButton is shared with ScanTest for pressing home buttons by their label.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obdevo.softwareupdate.activities.AppListActivity;
import com.obdevo.softwareupdate.activities.MainActivity;
import com.obdevo.softwareupdate.activities.SettingActivity;
import com.obdevo.softwareupdate.model.UpdateType;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.CountDownLatch;

/**
 * Jobs 2, 3, 12, 13 and 14: the self-update check at start, the home screen's drawer and menu,
 * and the privacy policy.
 */
public class MainActivityTest extends AppTest {

    /**
     * The store page of this app's own package: both the update dialog's positive button and the
     * drawer's rate item open it.
     */
    private static final String STORE_PAGE = "market://details?id=com.obdevo.softwareupdate";

    /**
     * Starts the app and waits until its store check has ended.
     */
    private MainActivity launchChecked() throws Exception {
        MainActivity main = launch();
        // Without this wait the dialog asserts could run before the check has ended and see no
        // dialog for the wrong reason.
        waitFor(main.versionFetcher);
        return main;
    }

    @Test
    public void anotherStoreVersionShowsTheUpdateDialog() throws Exception {
        store.put("com.obdevo.softwareupdate", "2.0");
        // While the latch is still at one, no dialog may appear yet; counting it down lets the
        // check go on, and only then is the dialog awaited.
        hold = new CountDownLatch(1);
        MainActivity main = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        hold.countDown();
        waitFor(main.versionFetcher);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button must open STORE_PAGE and finish the home screen; idle runs the
        // queued click work before the intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noThanksDismissesTheUpdateDialog() throws Exception {
        store.put("com.obdevo.softwareupdate", "2.0");
        MainActivity main = launchChecked();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog, and the home screen keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void sameUnpublishedOrNoStoreVersionShowsNoDialog() throws Exception {
        // Three launches in a row, each of which must show no dialog: a store version equal to the
        // app's own (1.0), no listing at all after clear, and a store URL on port 1 of the
        // loopback address, where the connection is expected to fail.
        store.put("com.obdevo.softwareupdate", "1.0");
        launchChecked();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        store.clear();
        launchChecked();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        System.setProperty("store.url", "http://127.0.0.1:1/");
        launchChecked();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void autoUpdateOffSkipsTheCheck() throws Exception {
        store.put("com.obdevo.softwareupdate", "2.0");
        // The app is created before the flag is written, and the flag is off before launch, so
        // even with 2.0 listed the start must bring no dialog.
        app().onCreate();
        app().setBooleanPref("AutoAppUpdate", false);
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void phoneUpdateOpensTheDeviceInfoSettings() throws Exception {
        MainActivity main = launch();
        // clickButton matches by label text, so this depends on the English strings.
        clickButton(main, "Phone update");
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() throws Exception {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);

        // Drawer items are fired through the menu as a tap would fire them; the phone item starts
        // the same settings action as the home button.
        nav.getMenu().performIdentifierAction(R.id.nav_update_phone, 0);
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Pairs of drawer item id and the UpdateType value that the app must record as selected
        // when AppListActivity starts.
        int[][] lists = {{R.id.nav_system_app, UpdateType.SystemAppUpdate.getValue()},
                {R.id.nav_user_app, UpdateType.UserAppUpdate.getValue()}, {R.id.nav_uninstall, UpdateType.UnInstallApp.getValue()}};
        for (int[] list : lists) {
            // The drawer is reopened on each pass because every list item is expected to close it;
            // idle lets the close finish before the drawer is checked.
            drawer.openDrawer(GravityCompat.START);
            nav.getMenu().performIdentifierAction(list[0], 0);
            assertEquals(AppListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(list[1], app().getSelectedActivity());
            idle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        // Rate and share both point at this package: rate views STORE_PAGE, and share sends a
        // plain-text search link.
        nav.getMenu().performIdentifierAction(R.id.nav_action_rate, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        nav.getMenu().performIdentifierAction(R.id.nav_action_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/search?q=com.obdevo.softwareupdate", share.getStringExtra(Intent.EXTRA_TEXT));

        nav.getMenu().performIdentifierAction(R.id.nav_action_settings, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        // peek leaves the intent queued, so next(main) can still take it and bring up the policy
        // screen.
        assertEquals(AppPolicy.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        AppPolicy policy = next(main);
        TabLayout tabs = policy.findViewById(R.id.tabs);
        // The policy screen must have two tabs backed by a two-page pager, and its back view must
        // finish it.
        assertEquals(2, tabs.getTabCount());
        assertEquals("PRIVACY POLICY", tabs.getTabAt(0).getText().toString());
        assertEquals("PERMISSION", tabs.getTabAt(1).getText().toString());
        assertEquals(2, ((ViewPager) policy.findViewById(R.id.viewpager)).getAdapter().getCount());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void optionsMenuOpensSettings() throws Exception {
        MainActivity main = launch();
        // The toolbar's settings item leads to the same SettingActivity as the drawer's settings
        // item.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * findViewsWithText walks the window's views and, for text views, matches any whose text
     * contains the string, ignoring case; the first match is clicked, and no match throws
     * IndexOutOfBoundsException at get(0).
     */
    static void clickButton(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
