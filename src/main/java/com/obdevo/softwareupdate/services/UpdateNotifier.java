package com.obdevo.softwareupdate.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obdevo.softwareupdate.AppController;
import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.activities.AppUpdateListActivity;
import com.obdevo.softwareupdate.model.AppInfo;
import com.obdevo.softwareupdate.model.UpdateType;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Reads installed apps, checks them against the store, and shows the result as a notification and
 * a launcher badge.
 */
public class UpdateNotifier {

    public static final String CHANNEL_ID = "updates";
    public static final int NOTIFICATION_ID = 1;

    public Context context;
    public PackageManager packageManager;

    public UpdateNotifier(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.title_update_list), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Returns null when the package is not installed.
     */
    public AppInfo getAppInfo(String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo info = packageInfo.applicationInfo;
            return new AppInfo(info.loadLabel(packageManager).toString(), info.loadIcon(packageManager), packageName,
                    info.publicSourceDir, packageInfo.versionName, packageInfo.firstInstallTime, packageInfo.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks every launchable non-system app against the store; blocks, so it runs off the main
     * thread. The packages whose store version is another one are stored for the update list.
     */
    public List<String> checkForUpdates() {
        List<String> updates = new ArrayList<String>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0 || packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null)
                continue;
            String storeVersion = PlayStoreVersionTask.fetchVersion(packageInfo.packageName);
            if (PlayStoreVersionTask.isOtherVersion(storeVersion, packageInfo.versionName))
                updates.add(packageInfo.packageName);
        }
        AppController.getInstance().setUpdatedPackages(updates);
        AppController.getInstance().setSelectedActivity(UpdateType.UpdateAppList.getValue());
        return updates;
    }

    /**
     * Posts "N updates available", which opens the update list, and sets the launcher badge to N.
     */
    public void notifyUpdates(int count) {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(context, AppUpdateListActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_settings_update_app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.updates_available, count))
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build());
        ShortcutBadger.applyCount(context, count);
    }

    /**
     * Removes the launcher badge and the update notification.
     */
    public void clearBadge() {
        ShortcutBadger.removeCount(context);
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
