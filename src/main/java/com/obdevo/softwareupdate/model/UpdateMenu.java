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

    public List<MenuItem2> buildMenuItems() {
        List<MenuItem2> items = new ArrayList<MenuItem2>();
        items.add(new MenuItem2(0, context.getString(R.string.btnPhoneUpdate), String.valueOf(R.drawable.ic_phone_update)));
        items.add(new MenuItem2(1, context.getString(R.string.btnScanApp), String.valueOf(R.drawable.ic_scan_app)));
        items.add(new MenuItem2(2, context.getString(R.string.btnSystemApp), String.valueOf(R.drawable.ic_system_app)));
        items.add(new MenuItem2(3, context.getString(R.string.btnUserApp), String.valueOf(R.drawable.ic_user_app)));
        items.add(new MenuItem2(4, context.getString(R.string.btnUnInstallApp), String.valueOf(R.drawable.ic_uninstall_app)));
        return items;
    }
}
