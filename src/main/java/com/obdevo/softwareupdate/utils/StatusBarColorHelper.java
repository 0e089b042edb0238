/*
 * Sets an activity's window status bar to the colorPrimaryDark color on API 21 and above. It also
 * adds or clears the flag that lets the window draw system bar backgrounds. On older versions it
 * does nothing.
 */
package com.obdevo.softwareupdate.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.obdevo.softwareupdate.R;

/**
 * Applies the primary dark color to the status bar.
 */
public class StatusBarColorHelper {

    public Activity activity;

    public StatusBarColorHelper(Activity act) {
        activity = act;
    }

    @SuppressLint("NewApi")
    public void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            // The color resource is read as text and parsed again; a value parseColor does not
            // recognize throws IllegalArgumentException.
            int color = Color.parseColor(activity.getString(R.color.colorPrimaryDark));
            // system bar backgrounds are only drawn unless both bars are white
            if(color == Color.WHITE && window.getNavigationBarColor() == Color.WHITE)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            else
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(color);
        }
    }
}
