package com.obdevo.softwareupdate.model;

/**
 * A language choice, stored as JSON by AppController. notifyDay is the choice's id.
 */
public class AppSettings {

    private int notifyDay;
    private SettingKey key;
    private String name;
    private String language;
    private String description;

    public int getNotifyDay() {
        return notifyDay;
    }

    public void setNotifyDay(int notifyDay) {
        this.notifyDay = notifyDay;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The language dialog's rows show this.
     */
    @Override
    public String toString() {
        return name;
    }
}
