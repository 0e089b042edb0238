/*
 * Shows the scanning layout, builds an UpdateNotifier and starts a ScanTask. The task runs
 * checkForUpdates off the main thread, and that call stores the packages whose store version
 * differs. When the task ends, the activity opens the update list and finishes. The task's
 * returned list is not read; the list screen shows the stored packages instead.
 */
package com.obdevo.softwareupdate.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.services.UpdateNotifier;

import java.util.List;

/**
 * Scanning screen: checks the installed apps against the store, then opens the update list.
 */
public class AppVersionCheckerActivity extends BaseActivity {

    public UpdateNotifier appService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_checker);
        appService = new UpdateNotifier(this);
        new ScanTask().execute();
    }

    public class ScanTask extends AsyncTask<Void, Void, List<String>> {

        @Override
        public List<String> doInBackground(Void... params) {
            return appService.checkForUpdates();
        }

        @Override
        public void onPostExecute(List<String> updates) {
            // finish() drops the scanning screen from the back stack, so Back from the list does
            // not return to it and rerun the scan.
            startActivity(new Intent(AppVersionCheckerActivity.this, AppUpdateListActivity.class));
            finish();
        }
    }
}
