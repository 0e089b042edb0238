/*
 * Shows one installed app's details and compares its installed version with the version fetched
 * online. onCreate reads the package name from the "AppModel" intent extra and loads that app's
 * AppInfo through UpdateNotifier. It then fills the toolbar, icon and version views and calls
 * checkForUpdate, which runs a PlayStoreVersionTask and sets the status text and update button
 * from its result. The button handlers all work on appPackageName, so they depend on onCreate
 * having set it first.
 */
package com.obdevo.softwareupdate.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdevo.softwareupdate.R;

public class AppDetailActivity extends BaseActivity {

    public com.obdevo.softwareupdate.services.PlayStoreVersionTask onlineVersionFetcher;
    public com.obdevo.softwareupdate.services.UpdateNotifier appService;
    public com.obdevo.softwareupdate.database.DatabaseHelper appHelper;
    public Button updateButton;
    public ImageView appIcon;
    public String appPackageName;
    /**
     * Last string returned by the fetch task; it stays null until the task finishes.
     */
    public String onlineVersion;
    public com.obdevo.softwareupdate.model.AppInfo appModel;
    public TextView currentVersionView;
    public TextView updateStatusView;
    public CollapsingToolbarLayout collapsingToolbar;
    private AdView bannerAd;

    public AppDetailActivity() {
        // Built in the constructor, so the helper exists before onCreate or any button handler
        // runs.
        this.appHelper = new com.obdevo.softwareupdate.database.DatabaseHelper(this);
    }

    /**
     * Looks up banner_container in the inflated layout, so this must run after setContentView or
     * findViewById returns null.
     */
    public void loadBannerAd() {
        bannerAd = new AdView(this,
                getString(R.string.fb_banner),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        linearLayout.addView(bannerAd);

        // lets load
        bannerAd.loadAd();


    }

    public void GoPlayApp(final View v) {
        // The package's stored row is removed before its store page opens, so it drops out of
        // whatever the helper keeps for it.
        this.appHelper.deleteAppByPackage(this.appPackageName);
        this.openMarketPage(this.appPackageName);
    }

    public void LaunchApp(final View v) {
        this.launchApp(this.appPackageName);
    }

    public void ShareApp(final View v) {
        // Sends a plain-text store search link built from the package name to whichever app
        // handles ACTION_SEND.
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/search?q=" + this.appPackageName);
        sendIntent.setType("text/plain");
        this.startActivity(sendIntent);
    }

    public void UnInstallApp(final View v) {
        this.uninstallApp(this.appPackageName);
    }

    /*
            Check online version
        */
    public void checkForUpdate() {
        // Without a network, only a toast appears and the status views keep the text from the
        // layout.
        if (isNetworkAvailable()) {
            // The task fetches off the main thread; onPostExecute sets the views below on the
            // main thread when the fetch ends.
            this.onlineVersionFetcher = new com.obdevo.softwareupdate.services.PlayStoreVersionTask() {
                @Override
                protected void onPostExecute(String version) {
                    onlineVersion = version;
                    // A null or empty result leaves every view unchanged.
                    if (onlineVersion != null && !onlineVersion.isEmpty()) {
                        Log.d("onlineVersion : ", onlineVersion + " currentVersion : " + appModel.getVersion());
                        // A result equal to SearchResult.NotFoundApp's string means the package
                        // was not found online: the button is greyed and made unclickable, and the
                        // stored row is deleted.
                        if (onlineVersion.equals(com.obdevo.softwareupdate.model.SearchResult.NotFoundApp.toString())) {
                            updateStatusView.setText(R.string.tvAppIsUnpublished);
                            updateButton.setText(R.string.tvAppIsUnpublished);
                            updateButton.setTextColor(getResources().getColor(R.color.GreyDark));
                            updateButton.setClickable(false);
                            appHelper.deleteAppByPackage(appPackageName);
                        } else if (!appModel.getVersion().equals(onlineVersion)) {
                            String btnText = getResources().getString(R.string.tvUpdateNow) + " " + onlineVersion;
                            updateStatusView.setTextColor(getResources().getColor(R.color.greenPrimary));
                            updateButton.setTextColor(getResources().getColor(R.color.greenPrimary));
                            updateStatusView.setText(R.string.tvNewUpdateAvailable);
                            updateButton.setText(btnText);
                        } else {
                            updateStatusView.setText(R.string.tvNoUpdateAvailable);
                            updateButton.setText(R.string.tvNoUpdateAvailable);
                            updateButton.setTextColor(getResources().getColor(R.color.orange));
                        }
                    }
                }
            };
            this.onlineVersionFetcher.execute(appPackageName);
        } else {
            Toast.makeText(this.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detail_page_header2);

        loadBannerAd();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);

        this.appService = new com.obdevo.softwareupdate.services.UpdateNotifier(this);
        // Every later step keys on this package name, including the async fetch started at the end
        // of onCreate.
        this.appPackageName = this.getIntent().getStringExtra("AppModel");
        this.collapsingToolbar = findViewById(R.id.toolbar_layout);
        this.currentVersionView = findViewById(R.id.tvCurrentVersion);
        this.appIcon = findViewById(R.id.ivAppIcon);
        this.updateButton = findViewById(R.id.btnUpdateChecker);
        this.updateStatusView = findViewById(R.id.tvCheckUpdate);
        // appModel must be set here because onPostExecute reads appModel.getVersion() when the
        // fetch completes.
        this.appModel = this.appService.getAppInfo(this.appPackageName);
        this.appIcon.setImageDrawable(this.appModel.getIcon());
        toolbar.setTitle(this.appModel.getName());
        this.currentVersionView.setText(this.appModel.getVersion());
        // The title is set on the toolbar before it becomes the support action bar, which supplies
        // the up arrow handled in onOptionsItemSelected.
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.checkForUpdate();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // android.R.id.home is the toolbar's back arrow. Every other item is also
        // reported as handled.
        if (id == android.R.id.home) {
            this.finish();
            this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
