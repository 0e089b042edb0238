package com.obdevo.softwareupdate.model;

/**
 * The mode of the app list screens, stored by AppController as getValue().
 */
public enum UpdateType {
    SystemAppUpdate(1), UserAppUpdate(2), UnInstallApp(3), UpdateAppList(4);

    private final int value;

    UpdateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
