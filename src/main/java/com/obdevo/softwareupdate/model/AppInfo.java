/*
 * Holds one installed package's label, icon, package name, source directory, version name, and
 * install and update times. The full constructor fills these once, and the getters read them back.
 */
package com.obdevo.softwareupdate.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One installed package. It travels in a Bundle as a Serializable, so the icon, which is not
 * Serializable, is transient.
 */
public class AppInfo implements Serializable {

    /**
     * Case is ignored, so "alpha" sorts before "Beta", though plain compareTo would put "Beta"
     * first because uppercase letters have lower codes. A null name on either side throws.
     */
    public static final Comparator<AppInfo> nameComparator = (a, b) -> a.getName().compareToIgnoreCase(b.getName());

    private String name;
    /**
     * A copy read back from a Bundle has a null icon, while the other fields come back with their
     * values.
     */
    private transient Drawable icon;
    private String packageName;
    private String source;
    private String version;
    private long firstInstallTime;
    private long lastUpdateTime;

    /**
     * Leaves every field null or zero.
     */
    public AppInfo() {
    }

    public AppInfo(String name, Drawable icon, String packageName, String source, String version, long firstInstallTime, long lastUpdateTime) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.source = source;
        this.version = version;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
}
