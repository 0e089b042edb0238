/*
 * Application subclass that holds the app-wide settings store. onCreate opens the private "MyPref"
 * preferences, keeps one shared editor and the package manager, and publishes itself as instance.
 * Getters read values under SettingKey names or plain string literals and return defaults when a
 * value is absent. Object-valued settings are stored as Gson JSON strings. prefs, editor and
 * packageManager are assigned only in onCreate, so any method that uses them needs onCreate to
 * have run first.
 */
package com.obdevo.softwareupdate;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import com.obdevo.softwareupdate.model.AppSettings;
import com.obdevo.softwareupdate.model.CheckPeriod;
import com.obdevo.softwareupdate.model.ReminderItem;
import com.obdevo.softwareupdate.model.SettingKey;
import com.obdevo.softwareupdate.services.CheckService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppController extends Application {
    /**
     * Assigned in onCreate, so it stays null until the framework has created the application.
     */
    public static AppController instance;
    public Gson gson;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public PackageManager packageManager;

    public AppController() {
        gson = new Gson();
    }

    /**
     * Returns whatever onCreate stored, which means null if it is called before onCreate.
     */
    public static synchronized AppController getInstance() {
        AppController appController;
        synchronized (AppController.class) {
            appController = instance;
        }
        return appController;
    }

    public String getAppVersionName() {
        String versionName;
        try {
            // Looks up this package's own name through getApplicationInfo, then reads versionName
            // from its PackageInfo; if either lookup fails, the error is printed and the method
            // returns null.
            versionName = packageManager.getPackageInfo(getPackageManager().getApplicationInfo(getPackageName(), 0).packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException x) {
            x.printStackTrace();
            versionName = null;
        }

        return versionName;
    }

    public AppSettings getDefaultLanguage() {
        AppSettings defaultLanguage = new AppSettings();
        defaultLanguage.setNotifyDay(3);
        defaultLanguage.setKey(SettingKey.SelectedLanguage);
        defaultLanguage.setName(getString(R.string.lang_english));
        defaultLanguage.setLanguage(getString(R.string.lang_english_short));
        defaultLanguage.setDescription(getString(R.string.lang_english_local));

        return defaultLanguage;
    }


    public ReminderItem getDefaultNotifyDay() {
        ReminderItem notifyDay = new ReminderItem();
        notifyDay.setPeriod(CheckPeriod.Daily);
        notifyDay.setId(0);
        notifyDay.setTitle(getString(R.string.daily));
        return notifyDay;
    }

    public int getHour() {
        return prefs.getInt(SettingKey.Hour.toString(), 12); // default -> 12
    }

    public int getMin() {
        return prefs.getInt(SettingKey.Min.toString(), 30); // default -> 30
    }

    public List<String> getUpdatedPackages() {

        List<String> arrayListPreference;

        // The key is a plain string literal, not a SettingKey, and setUpdatedPackages must write
        // the same literal.
        String jsonString = prefs.getString("ArrayListModel", null);
        Type typeOfObjectsList = (new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
        }).getType();

        // Gson returns null for a null string, so this returns null, not an empty list, when
        // nothing has been stored yet.
        arrayListPreference = new Gson().fromJson(jsonString, typeOfObjectsList);

        return arrayListPreference;

    }


    public int getPeriod() {
        return prefs.getInt(SettingKey.Period.toString(), 1440); // default -> 1440
    }


    public boolean isReminderStatus() {
        // Defaults to true, so reminders count as on until setReminderStatus stores false.
        return prefs.getBoolean(SettingKey.ReminderStatus.toString(), true);
    }

    public int getSelectedActivity() {
        // Uses a plain literal key that setSelectedActivity must match; when nothing is stored it
        // returns index 0.
        return prefs.getInt("SelectedActivity", 0);
    }

    public AppSettings getSelectedLanguage() {
        // The fallback is the default passed through toJson, so a missing key is read back through
        // fromJson exactly like a stored value.
        return gson.fromJson(prefs.getString(SettingKey.SelectedLanguage.toString(), gson.toJson(getDefaultLanguage())), AppSettings.class);

    }

    public ReminderItem getNotifyDay() {
        // Uses the same fallback pattern as getSelectedLanguage, so an absent value gives the
        // daily item with id 0 and the daily title.
        return gson.fromJson(prefs.getString(SettingKey.NotifyDay.toString(), gson.toJson(getDefaultNotifyDay())), ReminderItem.class);
    }

    public boolean getBooleanPref(String key) {
        // Any key that has never been written reads as true.
        return prefs.getBoolean(key, true);

    }

    public void setBooleanPref(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread before it returns.
        editor.commit();
    }

    public void setUpdatedPackages(List<String> packageNames) {
        editor.putString("ArrayListModel", gson.toJson(packageNames));
        editor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MODE_PRIVATE limits the preferences file to this app.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // This single editor is reused by every setter, and each put is followed by its own
        // commit.
        editor = prefs.edit();
        packageManager = getPackageManager();
    }

    public void setPeriod(int period) {
        editor.putInt(SettingKey.Period.toString(), period);
        editor.commit();
    }

    public void setReminderStatus(boolean reminderStatus) {
        editor.putBoolean(SettingKey.ReminderStatus.toString(), reminderStatus);
        editor.commit();
    }

    public void setSelectedActivity(int activeTab) {
        editor.putInt("SelectedActivity", activeTab);
        editor.commit();
    }

    public void setSelectedLanguage(AppSettings appSettings) {
        // Stored as JSON so that getSelectedLanguage can rebuild the whole AppSettings object,
        // falling back to English.
        editor.putString(SettingKey.SelectedLanguage.toString(), gson.toJson(appSettings));
        editor.commit();
    }

    public void setNotifyDay(ReminderItem notifyDay) {
        editor.putString(SettingKey.NotifyDay.toString(), gson.toJson(notifyDay));
        editor.commit();
    }

    public void startCheckService() {
        // Explicit intent that names CheckService directly and is built on the base context.
        Intent intent = new Intent(this.getBaseContext(), CheckService.class);
        startService(intent);
    }
}
