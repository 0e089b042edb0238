/*
 * Gives the app's screens shared helpers: the launcher badge count, a network check, option lists
 * for languages, reminder periods and the settings screen, store and share links, an update
 * prompt, and launching or uninstalling other packages. Stored settings are read from the
 * AppController instance returned by getInstance. Each list method builds new objects from string
 * resources on every call. The update prompt's positive button goes through onUpdateClicked to
 * rateApp, which opens the store page, and then closes the screen. attachBaseContext wraps the
 * base context in the saved language before onCreate, so every getString here resolves in that
 * language.
 */
package com.obdevo.softwareupdate.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obdevo.softwareupdate.AppController;
import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.model.AppSettings;
import com.obdevo.softwareupdate.model.CheckPeriod;
import com.obdevo.softwareupdate.model.PreferenceItem;
import com.obdevo.softwareupdate.model.ReminderItem;
import com.obdevo.softwareupdate.model.SettingKey;
import com.obdevo.softwareupdate.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;
import me.leolin.shortcutbadger.ShortcutBadgeException;

public class BaseActivity extends AppCompatActivity {

    // Controllers
    public AppController appController = AppController.getInstance();

    // Logging Tag
    public String logTag = BaseActivity.class.getSimpleName();

    // Context Access object for various Class
    protected final BaseActivity activity = BaseActivity.this;

    // Application's Version & Package Name
    public String packageName;
    public String currentVersion;

    /**
     * Runs when the instance is created, before attachBaseContext sets the base context; the catch
     * logs any exception from getPackageName and leaves packageName null in that case.
     */
    public BaseActivity() {

        try {
            this.packageName = getPackageName();
        } catch (Exception ex) {
            Log.d(logTag, String.valueOf(ex));
        }

        // The version name comes from AppController rather than this activity's context, and it is
        // the value MainActivity compares with the store version.
        this.currentVersion = appController.getAppVersionName();
    }

    /**
     * Resets the launcher badge to zero. A ShortcutBadgeException is only logged, so an unsupported
     * launcher never stops the caller.
     */
    public void clearBadge() {
        try {
            ShortcutBadger.removeCountOrThrow(activity);
            ShortcutBadger.applyCountOrThrow(activity, 0);
        } catch (ShortcutBadgeException e) {
            Log.d("Badge Error :", e.getMessage());
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; with no active
     * network, getActiveNetworkInfo returns null and the method returns false. It does not test
     * whether the internet is reachable.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds the language choices in display order. The notify-day field serves here as a unique
     * index from 0 to 7 that matches each entry's list position; SettingActivity compares it with
     * the saved language to find the row to check, so a new entry needs the next free number. The
     * short string is the language code that attachBaseContext hands to LocaleHelper.
     */
    public List<AppSettings> getLanguageOptions(){
        List<AppSettings> languages = new ArrayList<AppSettings>();

        AppSettings de = new AppSettings();
        de.setNotifyDay(0);
        de.setKey(SettingKey.SelectedLanguage);
        de.setName(getString(R.string.lang_german));
        de.setLanguage(getString(R.string.lang_german_short));
        de.setDescription(getString(R.string.lang_german_local));
        languages.add(de);

        AppSettings ar = new AppSettings();
        ar.setNotifyDay(1);
        ar.setKey(SettingKey.SelectedLanguage);
        ar.setName(getString(R.string.lang_arabic));
        ar.setLanguage(getString(R.string.lang_arabic_short));
        ar.setDescription(getString(R.string.lang_arabic_local));
        languages.add(ar);

        AppSettings zh = new AppSettings();
        zh.setNotifyDay(2);
        zh.setKey(SettingKey.SelectedLanguage);
        zh.setName(getString(R.string.lang_chinese));
        zh.setLanguage(getString(R.string.lang_chinese_short));
        zh.setDescription(getString(R.string.lang_chinese_local));
        languages.add(zh);


        AppSettings en = new AppSettings();
        en.setNotifyDay(3);
        en.setKey(SettingKey.SelectedLanguage);
        en.setName(getString(R.string.lang_english));
        en.setLanguage(getString(R.string.lang_english_short));
        en.setDescription(getString(R.string.lang_english_local));
        languages.add(en);


        AppSettings fr = new AppSettings();
        fr.setNotifyDay(4);
        fr.setKey(SettingKey.SelectedLanguage);
        fr.setName(getString(R.string.lang_french));
        fr.setLanguage(getString(R.string.lang_french_short));
        fr.setDescription(getString(R.string.lang_french_local));
        languages.add(fr);


        AppSettings hi = new AppSettings();
        hi.setNotifyDay(5);
        hi.setKey(SettingKey.SelectedLanguage);
        hi.setName(getString(R.string.lang_hindi));
        hi.setLanguage(getString(R.string.lang_hindi_short));
        hi.setDescription(getString(R.string.lang_hindi_local));
        languages.add(hi);


        AppSettings es = new AppSettings();
        es.setNotifyDay(6);
        es.setKey(SettingKey.SelectedLanguage);
        es.setName(getString(R.string.lang_spanish));
        es.setLanguage(getString(R.string.lang_spanish_short));
        es.setDescription(getString(R.string.lang_spanish_local));
        languages.add(es);


        AppSettings tr = new AppSettings();
        tr.setNotifyDay(7);
        tr.setKey(SettingKey.SelectedLanguage);
        tr.setName(getString(R.string.lang_turkish));
        tr.setLanguage(getString(R.string.lang_turkish_short));
        tr.setDescription(getString(R.string.lang_turkish_local));
        languages.add(tr);


        return languages;
    }

    /**
     * Builds the reminder periods, shortest first. SettingActivity finds the saved period by
     * comparing titles, so each title string must differ; with none saved, the first row is
     * checked.
     */
    public List<ReminderItem> getNotifyPeriods() {
        List<ReminderItem> aList = new ArrayList<ReminderItem>();

        // Daily
        ReminderItem daily = new ReminderItem();
        daily.setPeriod(CheckPeriod.Daily);
        daily.setTitle(getString(R.string.daily));
        aList.add(daily);

        // Two Daily
        ReminderItem tDay = new ReminderItem();
        tDay.setPeriod(CheckPeriod.TwoDay);
        tDay.setTitle(getString(R.string.twoDay));
        aList.add(tDay);

        // Five Daily
        ReminderItem fDay = new ReminderItem();
        fDay.setPeriod(CheckPeriod.FiveDay);
        fDay.setTitle(getString(R.string.fiveDay));
        aList.add(fDay);

        // Fifteen Daily
        ReminderItem fiDay = new ReminderItem();
        fiDay.setPeriod(CheckPeriod.FifteenDay);
        fiDay.setTitle(getString(R.string.fifteenDay));
        aList.add(fiDay);

        // Monthly
        ReminderItem month = new ReminderItem();
        month.setPeriod(CheckPeriod.Monthly);
        month.setTitle(getString(R.string.monthly));
        aList.add(month);

        return aList;
    }

    /**
     * Builds the rows of the settings screen from the current AppController values. The name field
     * carries a drawable resource id as text, and value is the subtitle shown. SettingActivity
     * indexes this list by the tapped row, so the order of adding here, not the position field,
     * decides which row is which.
     */
    public List<PreferenceItem> getSettingItems() {

        List<PreferenceItem> aList = new ArrayList<PreferenceItem>();

        // -------------------------------------------
        // Notifications

        PreferenceItem item = new PreferenceItem();
        item.setPosition(0);
        item.setKey(SettingKey.Reminder);
        // The reminder row's icon and its on/off text both follow isReminderStatus, which is read
        // twice.
        item.setName(String.valueOf((appController.isReminderStatus() ? R.drawable.ic_notifications_on : R.drawable.ic_notifications_off)));
        item.setHint(getResources().getString(R.string.tvNotifications));
        item.setValue(String.valueOf(appController.isReminderStatus() ? getResources().getString(R.string.on) : getResources().getString(R.string.off)));
        item.setEnabled(true);
        aList.add(item);

        // -------------------------------------------
        // Notification Period

        item = new PreferenceItem();
        item.setPosition(1);
        item.setKey(SettingKey.NotifyDay);
        item.setName(String.valueOf(R.drawable.ic_set_alarm_period));
        item.setHint(getResources().getString(R.string.notifyPeriod));
        // With no period stored, the row shows the daily title, which matches the row the period
        // dialog checks by default.
        item.setValue(appController.getNotifyDay() == null ? getResources().getString(R.string.daily) : appController.getNotifyDay().getTitle());
        item.setEnabled(false);
        aList.add(item);

        // -----------------------------------------------
        // Language

        item = new PreferenceItem();
        item.setPosition(3);
        item.setKey(SettingKey.SelectedLanguage);
        item.setName(String.valueOf(R.drawable.ic_settings_translate));
        item.setHint(getResources().getString(R.string.setting_language));
        item.setValue(appController.getSelectedLanguage().getName());
        item.setEnabled(false);
        aList.add(item);


        //----------------------------------------------
        // Auto Update App

        item = new PreferenceItem();
        item.setPosition(0);
        item.setKey(SettingKey.AutoAppUpdate);
        item.setName(String.valueOf(R.drawable.ic_settings_update_app));
        item.setHint(getResources().getString(R.string.setting_update_apps));
        // The flag is read under the enum constant's name, "AutoAppUpdate", the same key
        // MainActivity checks before fetching the store version.
        item.setValue(getResources().getString(appController.getBooleanPref(SettingKey.AutoAppUpdate.name()) ? R.string.setting_update_apps_subtitle_on : R.string.setting_update_apps_subtitle_off));
        item.setEnabled(true);
        aList.add(item);

        return aList;
    }

    /**
     * Opens the store page for this app with the slide transition: in the store app, or on the web
     * when no app handles the market link.
     */
    public void rateApp(Activity activity) {
        // When no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException and the catch below takes over; an exception from that second
        // start is not caught here.
        String strUrl = "market://details?id=" + activity.getPackageName();

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl)));
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } catch (ActivityNotFoundException anfe) {
            String pkgName = activity.getPackageName();
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }

    }

    /**
     * Any ShortcutBadgeException is only logged, so badge support is optional.
     */
    public void setBadgeCount(int count) {
        try {
            ShortcutBadger.applyCountOrThrow(activity, count);
        } catch (ShortcutBadgeException e) {
            Log.d("Badge Error :", e.getMessage());
        }
    }

    /**
     * Sends a plain-text store search link for this package through ACTION_SEND without a chooser,
     * so the system picks or asks for the receiving app; a missing handler is not caught.
     */
    public void shareApp() {

        String shareBody = "https://play.google.com/store/search?q=" + getPackageName();

        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);

    }

    public void showUpdateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.appNewVersionTitle));
        alertDialogBuilder.setMessage(getString(R.string.appNewVersionBody));
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // its two buttons.
        alertDialogBuilder.setCancelable(false);
        // The positive button hands off to onUpdateClicked; the negative one only dismisses, and
        // the screen stays open.
        alertDialogBuilder.setPositiveButton(getString(R.string.btnUpdate),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        onUpdateClicked(dialog, id);
                    }
                })
                .setNegativeButton(getString(R.string.btnNoThanks), (dialog, id) -> dialog.dismiss()).show();

    }

    /**
     * Closes the dialog, opens this app's store page through rateApp, then finishes the screen so
     * it leaves the back stack while the store is in front.
     */
    public void onUpdateClicked(DialogInterface dialog, int id) {
        dialog.dismiss();

        rateApp(activity);

        // Transition
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();

    }

    /**
     * Uses the same store-then-web fallback as rateApp, but for any package, over plain http, and
     * with no custom transition.
     */
    public void openMarketPage(String packageName) {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void launchApp(String packageName) {

        // Returns null when the package is not installed or has no launcher activity; in that case
        // nothing is started.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);

        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);//null pointer check in case package name was not found
            startActivity(launchIntent);
        }

    }

    public void uninstallApp(String packageName) {

        // ACTION_DELETE with a package URI asks the system to show its uninstall prompt for that
        // package; the outcome returns to onActivityResult under request code 101.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        startActivityForResult(intent, 101);

    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so the resources of the whole screen, including the list builders
        // above, resolve in the chosen language code.
        super.attachBaseContext(LocaleHelper.wrapContext(base, appController.getSelectedLanguage().getLanguage()));
    }

}
