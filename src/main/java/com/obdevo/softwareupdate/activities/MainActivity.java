/*
 * Runs the home screen: a navigation drawer and a menu list that lead to device info settings, the
 * version scan, the app lists and settings, plus an Audience Network banner and an interstitial.
 * Before an app list opens, the chosen UpdateType value is stored in AppController. The
 * interstitial is loaded in onCreate, shown after some navigations only when it has finished
 * loading, and reloaded after each dismissal. When auto update is on and a network is present,
 * onCreate fetches the store version in the background and shows BaseActivity's update dialog if
 * PlayStoreVersionTask.isOtherVersion reports a difference; onDestroy cancels that fetch.
 */
package com.obdevo.softwareupdate.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.skyfishjy.library.RippleBackground;
import com.obdevo.softwareupdate.AppPolicy;
import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.adapters.MainListAdapter;
import com.obdevo.softwareupdate.model.SettingKey;
import com.obdevo.softwareupdate.model.UpdateMenu;
import com.obdevo.softwareupdate.model.UpdateType;
import com.obdevo.softwareupdate.services.PlayStoreVersionTask;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AdView bannerAd;

    public UpdateMenu updateMenu;
    public RippleBackground headerRipple;
    public String tag = MainActivity.class.getSimpleName();
    public static boolean adShowing;

    /**
     * Null unless onCreate started a store check; it is kept so onDestroy can cancel it.
     */
    public PlayStoreVersionTask versionFetcher;
    public InterstitialAd interstitialAd;

    /**
     * Creates the interstitial and starts its first load, attaching the listener through the load
     * config. Load errors are only logged, so the ad then does not show.
     */
    private void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After a dismissal, a new ad is requested at once, so the next navigation has one
                // ready if loading succeeds.
                adShowing = false;
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("fb", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Opens the system device info page; the view is not used, so the drawer calls this with null.
     * Request code 0 tags the result.
     */
    public void PhoneUpdate(View view) {

        startActivityForResult(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS), 0);

    }

    public void ScanApp(View view) {
    // The version scan needs the network; without it, only a short toast appears and no screen or
    // ad is shown.
    if (isNetworkAvailable()){
        startActivity(new Intent(MainActivity.this, AppVersionCheckerActivity.class));
        // The ad is requested after the new screen is started and shows only if one has already
        // loaded.
        showInterstitialAd();
    }
    else{
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
    }

    public void SystemApp(View view) {
        // The type value is stored before the list screen starts; unlike the user-app and
        // uninstall entries, this one shows no interstitial.
        appController.setSelectedActivity(UpdateType.SystemAppUpdate.getValue());
        startActivity(new Intent(MainActivity.this, AppListActivity.class));
    }

    public void UnInstallApp(View view) {
        appController.setSelectedActivity(UpdateType.UnInstallApp.getValue());
        startActivity(new Intent(MainActivity.this, AppListActivity.class));
        showInterstitialAd();
    }

    public void UserApp(View view) {
        appController.setSelectedActivity(UpdateType.UserAppUpdate.getValue());
        startActivity(new Intent(MainActivity.this, AppListActivity.class));
        showInterstitialAd();
    }




    public void initHeaderRipple() {
        headerRipple = findViewById(R.id.content_header);
        headerRipple.startRippleAnimation();
    }

    /**
     * Must run after setContentView, since it adds the banner to the banner_container view.
     */
    public void loadBannerAd() {
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    public void initMenuAndHeader() {
        // It looks up views, so it has to come after setContentView.
        updateMenu = new UpdateMenu(this);
        new MainListAdapter(this, updateMenu.buildMenuItems());
        initHeaderRipple();
    }

    public void showInterstitialAd() {
        // The null check covers calls made before setupInterstitialAd; an ad that is still loading
        // or failed to load is skipped, not awaited.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // handle nav menu item clicks here
        switch (item.getItemId()) {
            case R.id.nav_update_phone:
                PhoneUpdate(null);
                break;
            case R.id.nav_system_app:
                SystemApp(null);
                break;
            case R.id.nav_user_app:
                UserApp(null);
                break;
            case R.id.nav_uninstall:
                UnInstallApp(null);
                break;
            case R.id.nav_action_rate:
                rateApp(activity);
                break;
            case R.id.nav_action_share:
                shareApp();
                break;
            case R.id.nav_action_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.nav_privacy_policy:
                startActivity(new Intent(this, AppPolicy.class));
                break;
        }

        // close navigation drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes after any item, including ids not listed above, and returning true
        // marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            // Interstitial ad Ad code
            AudienceNetworkAds.initialize(this);
            // The ad SDK is initialized just above, before the interstitial and the banner are
            // created.
            setupInterstitialAd();


            // Banner ad code
            loadBannerAd();

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            AnimationUtils.loadAnimation(this, R.anim.zoomin);
            AnimationUtils.loadAnimation(this, R.anim.zoomout);

            initMenuAndHeader();

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // The toolbar became the action bar before the drawer toggle uses it; syncState then
            // draws the toggle icon to match the drawer's open or closed state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = findViewById(R.id.nav_view);
            // Drawer taps go to onNavigationItemSelected on this activity.
            navigationView.setNavigationItemSelectedListener(this);


            // The store check runs only when the auto update preference is on and a network is
            // present; otherwise versionFetcher stays null.
            if (appController.getBooleanPref(SettingKey.AutoAppUpdate.name()) && isNetworkAvailable()) {

                // The task fetches off the main thread; onPostExecute takes its result on the
                // main thread when the fetch ends.
                versionFetcher = new PlayStoreVersionTask() {
                    @Override
                    protected void onPostExecute(String playStoreVersion) {
                        Log.d(tag, "" + playStoreVersion);

                        // The same rule as the scheduled check: no prompt when no version could be
                        // read or the app is unpublished.
                        if (PlayStoreVersionTask.isOtherVersion(playStoreVersion, currentVersion))
                            showUpdateDialog();
                    }
                };
                // The package name is the task's single argument; the fetched version arrives in
                // onPostExecute above.
                versionFetcher.execute(getPackageName());

            }
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        }

        /**
         * The settings item opens SettingActivity and reports the item as handled; every other id
         * goes to the superclass.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.action_settings: {
                    startActivity(new Intent(this, SettingActivity.class));
                    break;
                }
                default: {
                    return super.onOptionsItemSelected(item);
                }
            }
            return true;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // A store answer that comes after the screen is gone shows no dialog.
            if (versionFetcher != null)
                versionFetcher.cancel(true);
        }
    }
