/*
 * Lists installed launchable apps for the mode held in appController's selected activity: user
 * apps, system apps, or apps to uninstall. onCreate sets the toolbar title for that mode, shows
 * the loading layout and starts LoadAppsTask. The task builds a list of AppInfo sorted by name off
 * the main thread; its onPostExecute then swaps the loading layout for the list and installs an
 * AppListAdapter with this activity as its click listener. onItemClick opens AppDetailActivity in
 * the two update modes or starts an uninstall in uninstall mode.
 */
package com.obdevo.softwareupdate.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.obdevo.softwareupdate.R;

public class AppListActivity extends BaseActivity implements com.obdevo.softwareupdate.adapters.AppListAdapter.OnAppActionListener {
    public android.content.pm.PackageManager packageManager;
    /**
     * Set from the background thread in doInBackground; it holds the same list that onPostExecute
     * hands to the adapter.
     */
    public java.util.List<com.obdevo.softwareupdate.model.AppInfo> appModels;
    public com.obdevo.softwareupdate.adapters.AppListAdapter appAdapter;
    public android.widget.ListView appListView;
    public android.widget.LinearLayout bodyLayout;
    public android.widget.RelativeLayout loadingLayout;
    private AdView bannerAd;

    public void loadBannerAd() {
        bannerAd = new AdView(this,
                getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        linearLayout.addView(bannerAd);

        // lets load
        bannerAd.loadAd();


    }

    public void loadApps() {
        // Each call builds a new task, because an AsyncTask instance can run only once.
        new LoadAppsTask().execute();
    }

    @Override
    public void onItemClick(com.obdevo.softwareupdate.model.AppInfo appModel) {
        // Modes are compared as ints from UpdateType.getValue(); a mode matching neither branch
        // makes a click do nothing.
        if (this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.UserAppUpdate.getValue() || this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.SystemAppUpdate.getValue()) {
            final android.content.Intent intent = new android.content.Intent(this, com.obdevo.softwareupdate.activities.AppDetailActivity.class);
            intent.putExtra("AppModel", appModel.getPackageName());
            this.startActivity(intent);
        }
        if (this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.UnInstallApp.getValue()) {
            uninstallApp(appModel.getPackageName());
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final android.content.Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request code 101 the existing adapter is notified and reattached, which redraws the
        // current list but does not rerun LoadAppsTask.
        if (requestCode == 101) {
            this.appAdapter.notifyDataSetChanged();
            this.appListView.setAdapter(this.appAdapter);
        }
    }

    @Override
    public void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_app_list);

        loadBannerAd();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        // If the selected mode matches none of the three checks, the toolbar keeps the title from
        // the layout.
        if (this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.UserAppUpdate.getValue()) {
            toolbar.setTitle(R.string.title_user_app_list);
        }
        if (this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.UnInstallApp.getValue()) {
            toolbar.setTitle(R.string.title_uninstall_app);
        }
        if (this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.SystemAppUpdate.getValue()) {
            toolbar.setTitle(R.string.title_system_app_list);
        }
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.packageManager = this.getPackageManager();
        new com.obdevo.softwareupdate.database.DatabaseHelper(this);
        this.appListView = findViewById(R.id.list);
        this.bodyLayout = findViewById(R.id.llBody);
        this.loadingLayout = findViewById(R.id.llLoading);
        // The spinner shows until LoadAppsTask posts its result.
        this.bodyLayout.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.loadApps();
    }

    @Override
    public boolean onOptionsItemSelected(final android.view.MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
            this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return true;
    }

    public class LoadAppsTask extends AsyncTask<Void, Void, java.util.List<com.obdevo.softwareupdate.model.AppInfo>> {
        /**
         * Holds the icon of the app processed most recently; each AppInfo receives the icon loaded
         * in its own iteration.
         */
        private android.graphics.drawable.Drawable lastIcon;

        /**
         * Runs on the background thread in two passes: first it keeps only packages that have a
         * launcher intent, then it reads version and install times for each and filters by mode.
         */
        private java.util.List<com.obdevo.softwareupdate.model.AppInfo> buildAppList() {
            final java.util.List<com.obdevo.softwareupdate.model.AppInfo> appDataList = new java.util.ArrayList<>();
            final java.util.ArrayList<android.content.pm.ApplicationInfo> launchableApps = new java.util.ArrayList<>();
            final android.content.Intent filter = new android.content.Intent(android.content.Intent.ACTION_MAIN, null);
            filter.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
            final java.util.List<android.content.pm.ApplicationInfo> availableApps = AppListActivity.this.packageManager.getInstalledApplications(android.content.pm.PackageManager.GET_META_DATA);
            for (int i = 0; i < availableApps.size(); ++i) {
                // A package with no launch intent, such as a background service, is dropped here
                // and never reaches the list.
                if (AppListActivity.this.packageManager.getLaunchIntentForPackage(availableApps.get(i).packageName) != null) {
                    launchableApps.add(availableApps.get(i));
                }
            }
            for (final android.content.pm.ApplicationInfo info : launchableApps) {
                try {
                    final android.content.pm.PackageInfo packageInfo = AppListActivity.this.packageManager.getPackageInfo(info.packageName, 0);
                    final String appName = info.loadLabel(AppListActivity.this.packageManager).toString();
                    this.lastIcon = info.loadIcon(AppListActivity.this.packageManager);
                    final String packageName = info.packageName;
                    final String source = info.publicSourceDir;
                    final String version = packageInfo.versionName;
                    final long firstInstall = packageInfo.firstInstallTime;
                    final long lastUpdate = packageInfo.lastUpdateTime;
                    // A package counts as a system app if it has FLAG_SYSTEM or
                    // FLAG_UPDATED_SYSTEM_APP; for example, a preinstalled app that has since been
                    // updated carries the second flag and so appears only in the system list.
                    if ((info.flags & (android.content.pm.ApplicationInfo.FLAG_SYSTEM | android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0) {
                        if (AppListActivity.this.appController.getSelectedActivity() == com.obdevo.softwareupdate.model.UpdateType.SystemAppUpdate.getValue()) {
                            appDataList.add(new com.obdevo.softwareupdate.model.AppInfo(appName, this.lastIcon, packageName, source, version, firstInstall, lastUpdate));
                        }
                    } else if (AppListActivity.this.appController.getSelectedActivity() != com.obdevo.softwareupdate.model.UpdateType.SystemAppUpdate.getValue()) {
                        appDataList.add(new com.obdevo.softwareupdate.model.AppInfo(appName, this.lastIcon, packageName, source, version, firstInstall, lastUpdate));
                    }
                } catch (final android.content.pm.PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Sorted by AppInfo.nameComparator so the rows appear in name order whatever order the
            // package manager returned.
            java.util.Collections.sort(appDataList, com.obdevo.softwareupdate.model.AppInfo.nameComparator);
            return appDataList;
        }

        @Override
        public java.util.List<com.obdevo.softwareupdate.model.AppInfo> doInBackground(final Void... params) {
            return AppListActivity.this.appModels = this.buildAppList();
        }

        @Override
        public void onPostExecute(final java.util.List<com.obdevo.softwareupdate.model.AppInfo> result) {
            // Runs on the main thread, so the views can be touched here; the adapter is created
            // only now, because this is the first point where the list exists.
            AppListActivity.this.bodyLayout.setVisibility(View.VISIBLE);
            AppListActivity.this.loadingLayout.setVisibility(View.GONE);
            AppListActivity.this.appAdapter = new com.obdevo.softwareupdate.adapters.AppListAdapter(AppListActivity.this, R.layout.row_app_list, result);
            AppListActivity.this.appListView.setAdapter(AppListActivity.this.appAdapter);
            AppListActivity.this.appAdapter.setOnAppActionListener(AppListActivity.this);
            super.onPostExecute(result);
        }

        @Override
        public void onProgressUpdate(final Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            // Repeats the hiding already done in onCreate, so the spinner shows even if the task
            // is started from elsewhere.
            AppListActivity.this.bodyLayout.setVisibility(View.GONE);
            AppListActivity.this.loadingLayout.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    }
}
