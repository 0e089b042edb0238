/*
 * Lists the apps that appController reports as updated, loading each one's AppInfo on a worker
 * thread. onCreate clears the badge through UpdateNotifier and reads the package names. With none,
 * it shows the empty-list view; otherwise startLoading runs loadRunnable on a new thread.
 * loadUpdatedApps posts one AppInfo per package to messageHandler, which appends it, rebuilds the
 * adapter and hides the spinner once every package has arrived. Clicking a row opens
 * AppDetailActivity for that package.
 */
package com.obdevo.softwareupdate.activities;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.obdevo.softwareupdate.R;

public class AppUpdateListActivity extends BaseActivity implements
 com.obdevo.softwareupdate.adapters.AppListAdapter.OnAppActionListener {

    public android.widget.RelativeLayout loadingLayout;
    public android.widget.RelativeLayout bodyLayout;
    /**
     * Touched only inside messageHandler, so every append happens on the handler's thread and
     * never on the worker thread.
     */
    public java.util.List<com.obdevo.softwareupdate.model.AppInfo> updatedApps;
    public java.util.List<String> packageNames;
    public com.obdevo.softwareupdate.model.AppInfo currentApp;
    public com.obdevo.softwareupdate.adapters.AppListAdapter appAdapter;
    public com.obdevo.softwareupdate.services.UpdateNotifier appService;
    public android.widget.ListView updatedListView;
    private AdView bannerAd;


    @SuppressLint("HandlerLeak")
    public AppUpdateListActivity() {
        this.currentApp = new com.obdevo.softwareupdate.model.AppInfo();
        this.updatedApps = new java.util.ArrayList<com.obdevo.softwareupdate.model.AppInfo>();
        // Replaced in onCreate by appController's list; the handler compares its size with the
        // adapter count.
        this.packageNames = new java.util.ArrayList<String>();
        // A Handler built with no looper binds to the constructing thread's looper, which is the
        // main thread for activities the framework creates, so handleMessage can update views.
        this.messageHandler = new android.os.Handler() {
            @Override
            public void handleMessage(final android.os.Message message) {
                updatedApps.add((com.obdevo.softwareupdate.model.AppInfo)
                        message.getData().getSerializable("Model"));
                // The adapter is rebuilt and reattached for each arriving app, so the list grows
                // one row per message.
                AppUpdateListActivity.this.appAdapter = new com.obdevo.softwareupdate.adapters.AppListAdapter(
                        AppUpdateListActivity.this
                        , R.layout.row_app_list, AppUpdateListActivity.this.updatedApps);
                AppUpdateListActivity.this.updatedListView.setAdapter(
                        AppUpdateListActivity.this.appAdapter);
                AppUpdateListActivity.this.updatedListView.setTextFilterEnabled(true);
                AppUpdateListActivity.this.appAdapter.setOnAppActionListener(
                        AppUpdateListActivity.this);
                // With three package names, the spinner stays until the third message makes the
                // adapter count three.
                if (AppUpdateListActivity.this.packageNames.size() == AppUpdateListActivity.this
                        .appAdapter.getCount()) {
                    AppUpdateListActivity.this.loadingLayout.setVisibility(View.GONE);
                }
            }
        };
        this.loadRunnable = new Runnable() {
            @Override
            public final void run() {
                AppUpdateListActivity.this.loadUpdatedApps();
            }
        };
    }

    private android.os.Handler messageHandler;

    public void startLoading() {

        new Thread(this.loadRunnable).start();
    }

    /**
     * Runs on the worker thread started by startLoading, and relies on onCreate having set
     * appService and packageNames before that thread starts.
     */
    public void loadUpdatedApps() {

        for (final String packageName : packageNames) {
            // currentApp is overwritten for every package; each message carries its own Bundle, so
            // the handler does not read this field.
            this.currentApp = this.appService.getAppInfo(packageName);
            final android.os.Message message = new android.os.Message();
            final android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("Model", this.currentApp);
            message.setData(bundle);
            // Messages go out in packageNames order, so rows appear in that order.
            this.messageHandler.sendMessage(message);
        }
    }

    private Runnable loadRunnable;

    public void loadBannerAd() {
        bannerAd = new AdView(this,
                getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        linearLayout.addView(bannerAd);

        // lets load
        bannerAd.loadAd();


    }

    @Override
    public void onItemClick(final com.obdevo.softwareupdate.model.AppInfo appInfo) {
        final android.content.Intent intent = new android.content.Intent(this, com.obdevo.softwareupdate.activities.AppDetailActivity.class);
        intent.putExtra("AppModel", appInfo.getPackageName());
        this.startActivity(intent);
    }

    @Override
    public void onCreate(final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_updated_list);

        loadBannerAd();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setTitle(R.string.title_update_list);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        (this.appService = new com.obdevo.softwareupdate.services.UpdateNotifier(this)).clearBadge();
        try {
            // applyCountOrThrow reports an unsupported launcher by throwing, and the catch only
            // logs the message, so onCreate carries on.
            me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(this, 5);
        } catch (final me.leolin.shortcutbadger.ShortcutBadgeException e) {
            Log.d("Badge Error :", e.getMessage());
        }
        this.bodyLayout = findViewById(R.id.llBody);
        this.loadingLayout = findViewById(R.id.llLoading);
        this.updatedListView = findViewById(R.id.updatedList);
        this.packageNames = this.appController.getUpdatedPackages();
        // An empty list shows rlEmptyList and starts no thread, so the handler never runs.
        if (this.packageNames.size() == 0) {
            this.loadingLayout.setVisibility(View.GONE);
            this.findViewById(R.id.rlEmptyList).setVisibility(View.VISIBLE);
        } else {
            this.startLoading();
        }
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

}
