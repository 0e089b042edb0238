/*
 * Shows the settings list built by getSettingItems and rebuilds it on every resume and after each
 * dialog confirmation. Tapping the notification period or language row opens a single-choice
 * dialog with the saved value checked. Row taps only change a pending selection field, and OK
 * writes it to AppController. Confirming a language saves its code through LocaleHelper and
 * relaunches the app; confirming a period reschedules updates when reminders are on. Cancel closes
 * the dialog and leaves stored values as they were.
 */
package com.obdevo.softwareupdate.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.adapters.SettingsListAdapter;
import com.obdevo.softwareupdate.model.AppSettings;
import com.obdevo.softwareupdate.model.PreferenceItem;
import com.obdevo.softwareupdate.model.ReminderItem;
import com.obdevo.softwareupdate.model.SettingKey;
import com.obdevo.softwareupdate.services.UpdateNotifier;
import com.obdevo.softwareupdate.utils.LocaleHelper;
import com.obdevo.softwareupdate.utils.StatusBarColorHelper;
import com.obdevo.softwareupdate.utils.UpdateScheduler;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    public ReminderItem selectedNotifyPeriod;
    public AppSettings selectedLanguage;

    public StatusBarColorHelper statusBarColorHelper;

    /**
     * Both lists are rebuilt when their dialog opens and are indexed by the row click handlers, so
     * each must be the list backing that dialog's adapter.
     */
    public List<ReminderItem> notifyPeriods = new ArrayList<ReminderItem>();
    public List<AppSettings> languageOptions = new ArrayList<>();

    /**
     * Created in onCreate; the period confirmation calls it, so it is set before any dialog can
     * open.
     */
    public UpdateScheduler notificationScheduler;

    public ListView settingsList;
    public SettingsListAdapter settingsAdapter;
    public List<PreferenceItem> settingItems;
    public RecyclerView horizontalList;

    /**
     * Non-null starting values, replaced by the checked row when a dialog opens and by a tapped row.
     */
    public SettingActivity() {
        selectedNotifyPeriod = new ReminderItem();
        selectedLanguage = new AppSettings();
    }

    public void showNotifyDialog() {

        notifyPeriods = getNotifyPeriods();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_notification, null);
        alertDialog.setView(dialogView);
        alertDialog.setTitle(getString(R.string.tvNotifyDayChoose));

        ListView periodList = dialogView.findViewById(R.id.listRingtone);

        periodList.setAdapter(new ArrayAdapter<ReminderItem>(this, android.R.layout.simple_list_item_single_choice, notifyPeriods));
        periodList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        periodList.setOnItemClickListener((parent, view, position, id) -> onNotifyPeriodSelected(parent, view, position, id));
        // Defaults to the first period when nothing is saved or no title matches; if several
        // titles matched, the last one would win. For example, a saved period whose title equals
        // the third row's gives selectedItem 2.
        int selectedItem = 0;

        for (int count = 0; count < notifyPeriods.size(); count++) {

            if (appController.getNotifyDay() == null)
                continue;

            if (notifyPeriods.get(count).getTitle().equals(appController.getNotifyDay().getTitle()))
                selectedItem = count;

        }

        periodList.setItemChecked(selectedItem, true);
        // Pre-setting the pending choice means OK without a tap keeps the checked period.
        selectedNotifyPeriod = notifyPeriods.get(selectedItem);

        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> onNotifyPeriodConfirmed(dialog, which));
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> noOpNotifyClick(dialog, which));

        alertDialog.create().show();

    }

    public void showLanguageDialog() {

        languageOptions = getLanguageOptions();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_language, null);
        alertDialog.setView(dialogView);
        alertDialog.setTitle(getString(R.string.tvLanguageChoose));

        ListView languageList = dialogView.findViewById(R.id.listLanguage);

        languageList.setAdapter(new ArrayAdapter<AppSettings>(this, android.R.layout.simple_list_item_single_choice, languageOptions));
        languageList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        languageList.setOnItemClickListener((parent, view, position, id) -> onLanguageSelected(parent, view, position, id));

        int selectedItem = 0;

        for (int count = 0; count < languageOptions.size(); count++) {

            if (appController.getSelectedLanguage() == null)
                continue;

            // Languages are matched by the notify-day index set in getLanguageOptions, so a saved
            // language built with 3 checks row 3; nothing saved or no match leaves row 0.
            if (languageOptions.get(count).getNotifyDay() == appController.getSelectedLanguage().getNotifyDay())
                selectedItem = count;

        }

        languageList.setItemChecked(selectedItem, true);
        // As in the period dialog, OK without a tap keeps the checked language.
        selectedLanguage = languageOptions.get(selectedItem);

        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> onLanguageConfirmed(dialog, which));
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> noOpLanguageClick(dialog, which));
        alertDialog.create().show();
    }

    public void loadSettings() {

        settingsList = findViewById(R.id.lvSettings);
        settingItems = getSettingItems();
        // A new adapter is built from fresh items on each call, so the rows show values just
        // written to AppController.
        settingsAdapter = new SettingsListAdapter(this, 0, settingItems);
        settingsList.setAdapter(settingsAdapter);
        settingsList.setOnItemClickListener((parent, view, position, id) -> onSettingItemClick(parent, view, position, id));

        horizontalList = findViewById(R.id.rvHorizontalList);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        // loadSettings runs at every resume and after each dialog, so the divider is added once.
        if (horizontalList.getItemDecorationCount() == 0)
            horizontalList.addItemDecoration(divider);
        horizontalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Cancel needs no action, because the pending choice is overwritten the next time the dialog
     * opens.
     */
    static void noOpNotifyClick(DialogInterface dialog, int id) {
    }

    static void noOpLanguageClick(DialogInterface dialog, int id) {
    }

    public void onLanguageSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedLanguage = languageOptions.get(position);
    }

    public void onLanguageConfirmed(DialogInterface dialog, int id) {

        // The store is updated before the list reload, so the reload shows the new language name
        // before the restart.
        appController.setSelectedLanguage(selectedLanguage);

        // Refresh settings list
        loadSettings();

        restartApp();

    }

    public void restartApp() {
        // Passes the chosen code to LocaleHelper before relaunching, then finishes this screen
        // ahead of starting the launch intent for this app's own package.
        LocaleHelper.saveLanguage(this, appController.getSelectedLanguage().getLanguage());
        finish();
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        // NEW_TASK with CLEAR_TASK clears the current activity stack, so the launch activity is
        // created anew in the chosen language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void onNotifyPeriodSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedNotifyPeriod = notifyPeriods.get(position);

    }

    public void onNotifyPeriodConfirmed(DialogInterface dialog, int id) {

        appController.setNotifyDay(selectedNotifyPeriod);

        // Rescheduling happens only when reminders are on; otherwise the new period is just
        // stored.
        if(appController.isReminderStatus()){
            notificationScheduler.scheduleUpdates();
        }
        loadSettings();

    }

    public void onSettingItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes settingItems, the same list handed to the adapter in loadSettings; only
        // the period and language rows react, and other keys are ignored here.
        PreferenceItem item = settingItems.get(position);

        if (item.getKey().equals(SettingKey.NotifyDay))
            showNotifyDialog();

        if (item.getKey().equals(SettingKey.SelectedLanguage))
            showLanguageDialog();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_settings);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        // getSupportActionBar returns the toolbar just set as the action bar, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Settings Initializer
        statusBarColorHelper = new StatusBarColorHelper(this);
        statusBarColorHelper.applyStatusBarColor();

        // Controllers
        new UpdateNotifier(this);
        // Created here so the period dialog's confirm handler has a scheduler to call.
        notificationScheduler = new UpdateScheduler(this);

    }

    @Override
    public void onResume() {
        // Reloading on resume makes the rows reflect values that changed while the screen was
        // away.
        loadSettings();

        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the up arrow is acted on, finishing with the reverse slide; every item, including
        // the others, reports as handled.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        return true;
    }

}
