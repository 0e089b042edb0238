/*
 * Shows settings rows for PreferenceItem entries, each with a title, subtitle, icon and, for
 * enabled items, a switch showing the stored reminder or auto-update state. Every position is its
 * own view type, so a recycled view only ever returns to the position it was built for. For that
 * reason, binding happens only when a row is first inflated. Toggling a switch calls
 * onSwitchChanged, which schedules or cancels reminders through UpdateScheduler or stores the
 * auto-update flag through AppController.
 */
package com.obdevo.softwareupdate.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obdevo.softwareupdate.AppController;
import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.model.PreferenceItem;
import com.obdevo.softwareupdate.model.SettingKey;
import com.obdevo.softwareupdate.utils.UpdateScheduler;

import java.util.List;

public class SettingsListAdapter extends ArrayAdapter<PreferenceItem> {

    private AppController appController;
    private UpdateScheduler scheduler;
    private List<PreferenceItem> items;
    private Context context;

    public SettingsListAdapter(Context context, int textViewResourceId, List<PreferenceItem> objects) {
        super(context, textViewResourceId, objects);

        // The shared AppController, whose reminder status and preferences are read when binding
        // and written when a switch changes.
        appController = AppController.getInstance();
        items = objects;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so position 3 only ever receives a convertView built for
        // position 3.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The number of view types tracks the row count, giving every row its own recycling slot.
        return getCount();
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View v = convertView;

        // A non-null convertView is returned unchanged, because the per-position view types
        // guarantee it already shows this position's item.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.row_settings, null);

            final PreferenceItem item = items.get(position);

            if (item != null) {
                final TextView titleView = v.findViewById(R.id.tvRowTitle);
                final TextView subtitleView = v.findViewById(R.id.tvRowSubTitle);
                final ImageView iconView = v.findViewById(R.id.ivRowImage);
                final SwitchCompat switchButton = v.findViewById(R.id.swBtn);
                // scheduler is replaced on every inflation, and onSwitchChanged uses whichever
                // instance was created last.
                scheduler = new UpdateScheduler(context);

                if (item.isEnabled()) {
                    switchButton.setVisibility(View.VISIBLE);
                    // The Reminder switch starts from the stored status, which UpdateScheduler
                    // sets to true when scheduling and false when cancelling.
                    if (item.getKey().equals(SettingKey.Reminder))
                        switchButton.setChecked(appController.isReminderStatus());

                    if (item.getKey().equals(SettingKey.AutoAppUpdate)) {
                        switchButton.setChecked(appController.getBooleanPref(SettingKey.AutoAppUpdate.name()));
                        subtitleView.setText(context.getResources().getString(item.getKey().equals(SettingKey.AutoAppUpdate) ? R.string.setting_update_apps_subtitle_on : R.string.setting_update_apps_subtitle_off));
                    }

                } else
                    switchButton.setVisibility(View.GONE);

                titleView.setText(item.getHint());
                subtitleView.setText(item.getValue());
                // The item's name must be a numeric drawable resource id. Any other text throws
                // NumberFormatException.
                int iconId = Integer.parseInt(item.getName());
                iconView.setImageResource(iconId);
                // The listener is attached after the setChecked calls above, so setting the
                // initial state does not fire onSwitchChanged or reschedule anything.
                switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(item, iconView, subtitleView, isChecked));
            }

        }
        return v;
    }

    /**
     * A Reminder toggle schedules or cancels the alarm and updates the icon and subtitle. An
     * AutoAppUpdate toggle stores the flag. Other keys do nothing.
     */
    public void onSwitchChanged(PreferenceItem item, ImageView iconView, TextView subtitleView, boolean isChecked) {
        if (item.getKey().equals(SettingKey.Reminder)) {
            if (isChecked) {
                iconView.setImageResource(R.drawable.ic_notifications_on);
                subtitleView.setText(context.getResources().getString(R.string.on));
                // This uses the scheduler created most recently in getView. Scheduling also
                // records the reminder status as on, and that is what the Reminder switch shows
                // the next time it is inflated.
                scheduler.scheduleUpdates();
            } else {
                iconView.setImageResource(R.drawable.ic_notifications_off);
                subtitleView.setText(context.getResources().getString(R.string.off));
                scheduler.cancelUpdates();
            }
        }

        if (item.getKey().equals(SettingKey.AutoAppUpdate)) {
            Resources resources = context.getResources();
            if (isChecked) {
                subtitleView.setText(resources.getString(R.string.setting_update_apps_subtitle_on));
                // The flag is stored under the enum's name, the same key read when the
                // AutoAppUpdate switch is bound.
                appController.setBooleanPref(SettingKey.AutoAppUpdate.name(), true);
            } else {
                subtitleView.setText(resources.getString(R.string.setting_update_apps_subtitle_off));
                appController.setBooleanPref(SettingKey.AutoAppUpdate.name(), false);
            }
        }
    }

}
