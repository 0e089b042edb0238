package com.obdevo.softwareupdate.model;

/**
 * A home screen entry: icon holds a drawable resource id as text.
 */
public class MainMenuItem {

    private final int id;
    private final String title;
    private final String icon;

    public MainMenuItem(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
