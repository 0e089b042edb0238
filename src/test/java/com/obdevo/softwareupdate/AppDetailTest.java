/*
 * Robolectric tests open the detail screen for one installed user app at version 1.0, with the
 * store holding another version, the same version, no entry, or with no network. They check the
 * status text, the update button's label, colour and clickability, and the intents its buttons
 * start. open passes the package name as the AppModel extra. openChecked also waits for the
 * activity's onlineVersionFetcher task to finish, so the store's answer is on screen before
 * asserting.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obdevo.softwareupdate.activities.AppDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/**
 * Job 8: the app detail screen against the store.
 */
public class AppDetailTest extends AppTest {

    @Before
    public void installApp() throws Exception {
        // Runs before each test in this class, so each one starts with com.example.one, labelled
        // One, at version 1.0, as a launchable non-system app.
        install("com.example.one", "One", "1.0", false);
    }

    private AppDetailActivity open() {
        Intent intent = new Intent(app(), AppDetailActivity.class).putExtra("AppModel", "com.example.one");
        return Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
    }

    /**
     * Opens the detail and waits until the store has answered it.
     */
    private AppDetailActivity openChecked() throws InterruptedException {
        AppDetailActivity detail = open();
        waitFor(detail.onlineVersionFetcher);
        return detail;
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private static String text(AppDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherStoreVersionOffersTheUpdate() throws InterruptedException {
        store.put("com.example.one", "2.0");
        // A hold of one keeps the store's answer back, so the status line is read while the fetch
        // is still pending and must still be empty.
        hold = new CountDownLatch(1);
        AppDetailActivity detail = open();
        assertEquals("", text(detail, R.id.tvCheckUpdate));
        // Releases the store. Without this, the answer would come only after the two-second limit
        // in AppTest.
        hold.countDown();
        waitFor(detail.onlineVersionFetcher);
        assertEquals("One", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        assertEquals("1.0", text(detail, R.id.tvCurrentVersion));
        assertEquals("New update available", text(detail, R.id.tvCheckUpdate));
        Button update = detail.findViewById(R.id.btnUpdateChecker);
        // The label joins the update text with the store's version, here 2.0.
        assertEquals("Update now 2.0", update.getText().toString());
        assertEquals(detail.getColor(R.color.greenPrimary), update.getCurrentTextColor());

        update.performClick();
        // The update button opens the store app's market link for the package.
        assertEquals("market://details?id=com.example.one", shadowOf(detail).getNextStartedActivity().getDataString());
        MainActivityTest.clickButton(detail, "Share");
        // Share sends the web search link for the package as the intent's text.
        assertEquals("https://play.google.com/store/search?q=com.example.one",
                shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        MainActivityTest.clickButton(detail, "Uninstall");
        Intent uninstall = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.one", uninstall.getDataString());
        MainActivityTest.clickButton(detail, "Open");
        // Open starts the app's launch activity, which install registered as com.example.one.Main.
        assertEquals("com.example.one", shadowOf(detail).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void sameStoreVersionSaysNoUpdate() throws InterruptedException {
        // Store 1.0 equals installed 1.0, so the screen reports no update.
        store.put("com.example.one", "1.0");
        AppDetailActivity detail = openChecked();
        assertEquals("No update available", text(detail, R.id.tvCheckUpdate));
        Button update = detail.findViewById(R.id.btnUpdateChecker);
        assertEquals("No update available", update.getText().toString());
        assertEquals(detail.getColor(R.color.orange), update.getCurrentTextColor());
    }

    @Test
    public void unpublishedAppGreysTheButtonOut() throws InterruptedException {
        // No store entry is set for the package, so the screen reports it as unpublished and the
        // button is made unclickable.
        AppDetailActivity detail = openChecked();
        assertEquals("Not published in the store", text(detail, R.id.tvCheckUpdate));
        Button update = detail.findViewById(R.id.btnUpdateChecker);
        assertEquals(detail.getColor(R.color.GreyDark), update.getCurrentTextColor());
        assertFalse(update.isClickable());
    }

    @Test
    public void offlineShowsAToastAndLeavesTheStatus() {
        store.put("com.example.one", "2.0");
        // Clearing the active network makes the screen see no connection. It shows the toast and
        // leaves the status empty, so the test waits on no task.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppDetailActivity detail = open();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail, R.id.tvCheckUpdate));
    }
}
