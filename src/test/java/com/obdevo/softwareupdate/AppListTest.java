/*
 * Robolectric tests install a system app, Settings, and two user apps, beta and Alpha. They open
 * the list screens from the home screen's buttons, or the update list directly, and check the
 * rows, the row buttons' labels and what a tapped row starts. openList taps a home button, starts
 * the activity that button launched, and waits until the list body shows. rows builds each adapter
 * view to read one text, and tapRow clicks a row's button.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdevo.softwareupdate.activities.AppDetailActivity;
import com.obdevo.softwareupdate.activities.AppListActivity;
import com.obdevo.softwareupdate.activities.AppUpdateListActivity;
import com.obdevo.softwareupdate.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 5, 6, 7 and 9: the app lists, started as a user starts them.
 */
public class AppListTest extends AppTest {

    @Before
    public void installApps() throws Exception {
        // Install order is Settings, beta, Alpha. The user list shows Alpha, beta, then the app
        // itself, and plain compareTo would have put "Software Update" before "beta".
        install("com.example.system", "Settings", "9", true);
        install("com.example.beta", "beta", "1.0", false);
        install("com.example.alpha", "Alpha", "1.0", false);
    }

    /**
     * Taps the home screen's button and waits for the list that it opens.
     */
    private AppListActivity openList(String button) throws Exception {
        MainActivity main = launch();
        MainActivityTest.clickButton(main, button);
        AppListActivity list = next(main);
        // bodyLayout turns visible once loading ends. waitFor runs the main looper meanwhile and
        // fails after 500 tries of 10 ms.
        waitFor(() -> list.bodyLayout.getVisibility() == View.VISIBLE);
        return list;
    }

    private static List<String> rows(ListView list, int textId) {
        List<String> rows = new ArrayList<>();
        // A null convertView makes getView inflate a fresh row each time, so rows are read without
        // laying out the ListView.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        return rows;
    }

    private static void tapRow(ListView list, int position) {
        list.getAdapter().getView(position, null, list).findViewById(R.id.rowBtn).performClick();
    }

    @Test
    public void systemAppsListsSystemAppsAndOpensTheDetail() throws Exception {
        AppListActivity list = openList("System apps");
        // Only the app installed with system true appears in this list.
        assertEquals(List.of("Settings"), rows(list.appListView, R.id.tvRowTitle));
        tapRow(list.appListView, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.system", detail.getStringExtra("AppModel"));
    }

    @Test
    public void userAppsListsTheOthersByName() throws Exception {
        AppListActivity list = openList("User apps");
        // Three rows: the two installed user apps and the app under test, labelled Software
        // Update.
        assertEquals(List.of("Alpha", "beta", "Software Update"), rows(list.appListView, R.id.tvRowTitle));
        assertEquals(List.of("Check update", "Check update", "Check update"), rows(list.appListView, R.id.rowBtn));
        // Row 1 is beta after sorting, so beta's package goes out as the AppModel extra.
        tapRow(list.appListView, 1);
        assertEquals("com.example.beta", shadowOf(list).getNextStartedActivity().getStringExtra("AppModel"));
    }

    @Test
    public void uninstallAsksToUninstallTheTappedApp() throws Exception {
        AppListActivity list = openList("Uninstall apps");
        assertEquals(List.of("Uninstall", "Uninstall", "Uninstall"), rows(list.appListView, R.id.rowBtn));
        tapRow(list.appListView, 0);
        // Uninstall is started for a result, so it is read with getNextStartedActivityForResult.
        // Row 0 is Alpha.
        Intent uninstall = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.alpha", uninstall.getDataString());
    }

    @Test
    public void updateListShowsTheStoredPackages() throws Exception {
        // The rows keep the stored order, beta before alpha, rather than sorting by name.
        app().setUpdatedPackages(List.of("com.example.beta", "com.example.alpha"));
        AppUpdateListActivity updates = Robolectric.buildActivity(AppUpdateListActivity.class).setup().get();
        waitFor(() -> updates.loadingLayout.getVisibility() == View.GONE);
        assertEquals(List.of("com.example.beta", "com.example.alpha"), rows(updates.updatedListView, R.id.tvRowPackageName));
        tapRow(updates.updatedListView, 1);
        assertEquals("com.example.alpha", shadowOf(updates).getNextStartedActivity().getStringExtra("AppModel"));
    }

    @Test
    public void updateListWithNoneShowsTheEmptyView() {
        // With an empty stored list, the empty view shows right after setup and the loading layout
        // is gone, with no waiting.
        app().setUpdatedPackages(List.of());
        AppUpdateListActivity updates = Robolectric.buildActivity(AppUpdateListActivity.class).setup().get();
        assertEquals(View.VISIBLE, updates.findViewById(R.id.rlEmptyList).getVisibility());
        assertEquals(View.GONE, updates.loadingLayout.getVisibility());
    }
}
