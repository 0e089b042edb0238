/*
 * Mutable holder for one settings row, filled through setters and read back through getters. key
 * says which SettingKey the row stands for, so a handler can tell rows apart by key rather than by
 * position.
 */
package com.obdevo.softwareupdate.model;

/**
 * A settings row: name holds the icon's drawable id as text, hint the title, value the subtitle.
 */
public class PreferenceItem {

    private int position;
    private SettingKey key;
    private String name;
    private String hint;
    private String value;
    /**
     * Stays false until setEnabled(true) is called, just as the unset text fields stay null.
     */
    private boolean enabled;

    public void setPosition(int position) {
        this.position = position;
    }

    public SettingKey getKey() {
        return key;
    }

    public void setKey(SettingKey key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
