/*
 * Binds a list of AppInfo entries to row_app_list rows showing name, package, version, icon and
 * the install and last-update dates. The row button's label and color come from comparing
 * AppController's selected activity with three UpdateType values. Clicking the button hands that
 * row's AppInfo to the registered OnAppActionListener. The items field is the same list given to
 * the superclass, and getItem and getCount read it directly, treating a null list as empty.
 */
package com.obdevo.softwareupdate.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevo.softwareupdate.AppController;
import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.model.AppInfo;
import com.obdevo.softwareupdate.model.UpdateType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppListAdapter extends ArrayAdapter<AppInfo> {

    /**
     * A separate AppController created here, used only to read the selected activity when rows are
     * drawn.
     */
    private AppController appController = new AppController();
    private Context context;

    public interface OnAppActionListener {
        /**
         * getting the appInfo back to the calling activity
         *
         * @param item appInfo
         */
        void onItemClick(AppInfo item);
    }

    /**
     * Stays null until setOnAppActionListener is called, and button clicks are ignored while it is
     * null.
     */
    OnAppActionListener listener;

    /**
     * Shared across calls and overwritten at the start of every getView, so it only refers to the
     * row currently being bound.
     */
    private AppInfo currentItem;
    public List<AppInfo> items;

    public AppListAdapter(Context context, int textViewResourceId, List<AppInfo> objects) {
        super(context, textViewResourceId, objects);
        items = objects;
        this.context = context;
        context.getPackageManager();
    }

    @Override
    public AppInfo getItem(int position) {
        // A null list yields a null item instead of throwing.
        if (items != null)
            return items.get(position);
        else
            return null;
    }

    public void setOnAppActionListener(OnAppActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks for views in that case.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position in the list.
        return position;
    }


    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A new row is inflated only when there is no recycled view, and a recycled one is fully
        // rebound below.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.row_app_list, null);
        }

        currentItem = items.get(position);
        try {
            // If the package is not installed, the exception is only printed and the row is still
            // drawn.
            context.getPackageManager().getPackageInfo(
                    currentItem.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Dates show as two-digit day and month and a four-digit year, separated by dots, in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        Date date = new Date();
        // One Date object is reused. Each time is formatted into a string before the next setTime,
        // so the two strings stay distinct.
        date.setTime(currentItem.getFirstInstallTime());
        String formattedInstallDate = dateFormat.format(date);
        date.setTime(currentItem.getLastUpdateTime());
        String formattedUpdateDate = dateFormat.format(date);

        if (currentItem != null) {
            TextView tvRowPackageName = v.findViewById(R.id.tvRowPackageName);
            TextView tvInstallDate = v.findViewById(R.id.tvRowInstallDate);
            TextView tvUpdateDate = v.findViewById(R.id.tvRowUpdateDate);
            TextView tvRowVersion = v.findViewById(R.id.tvRowVersion);
            ImageView imageView = v.findViewById(R.id.ivRowIcon);
            Button button = v.findViewById(R.id.rowBtn);
            TextView tvRowTitle = v.findViewById(R.id.tvRowTitle);

            tvRowTitle.setText(currentItem.getName());
            tvInstallDate.setText(formattedInstallDate);
            tvUpdateDate.setText(formattedUpdateDate);
            imageView.setImageDrawable(currentItem.getIcon());
            tvRowVersion.setText(currentItem.getVersion());
            tvRowPackageName.setText(currentItem.getPackageName());

            // These checks are independent. If the selected activity matches none of them, a
            // recycled button keeps the label and color from its previous row.
            if (appController.getSelectedActivity() == UpdateType.UserAppUpdate.getValue()) {
                button.setText(R.string.checkUpdate);
                button.setTextAppearance(context, R.style.PrimaryButton);
            }

            if (appController.getSelectedActivity() == UpdateType.UnInstallApp.getValue()) {
                button.setText(R.string.unInstallApp);
                button.setTextColor(context.getResources().getColor(R.color.RedPrimary));
            }

            if (appController.getSelectedActivity() == UpdateType.UpdateAppList.getValue()) {
                button.setText(R.string.tvNewUpdateAvailable);
                button.setTextColor(context.getResources().getColor(R.color.greenPrimary));
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the position captured for this row, not currentItem, which will
                    // have moved on to whichever row was bound last.
                    final AppInfo listItem = items.get(position);

                    if (listener != null) {
                        listener.onItemClick(listItem);
                    }
                }
            });
        }

        return v;
    }
}
