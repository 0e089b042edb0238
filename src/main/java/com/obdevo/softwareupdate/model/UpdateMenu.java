/*
 * Builds the home screen's five entries in a fixed order. Titles come from string resources
 * through the held context, and icons are drawable ids stored as text.
 */
package com.obdevo.softwareupdate.model;

import android.content.Context;

import com.obdevo.softwareupdate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's entries.
 */
public class UpdateMenu {

    public Context context;

    public UpdateMenu(Context context) {
        this.context = context;
    }

    /**
     * Makes a new list on each call, and each id equals its list position, from 0 to 4. Titles are
     * resolved at call time, so they follow the context's current locale.
     */
    public List<MainMenuItem> buildMenuItems() {
        List<MainMenuItem> items = new ArrayList<MainMenuItem>();
        items.add(new MainMenuItem(0, context.getString(R.string.btnPhoneUpdate), String.valueOf(R.drawable.ic_phone_update)));
        items.add(new MainMenuItem(1, context.getString(R.string.btnScanApp), String.valueOf(R.drawable.ic_scan_app)));
        items.add(new MainMenuItem(2, context.getString(R.string.btnSystemApp), String.valueOf(R.drawable.ic_system_app)));
        items.add(new MainMenuItem(3, context.getString(R.string.btnUserApp), String.valueOf(R.drawable.ic_user_app)));
        items.add(new MainMenuItem(4, context.getString(R.string.btnUnInstallApp), String.valueOf(R.drawable.ic_uninstall_app)));
        return items;
    }
}
