package com.obdevo.softwareupdate.model;

/**
 * A reminder period choice, stored as JSON by AppController.
 */
public class ReminderItem {

    private int id;
    private String title;
    private CheckPeriod period;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CheckPeriod getPeriod() {
        return period;
    }

    public void setPeriod(CheckPeriod period) {
        this.period = period;
    }

    /**
     * The period dialog's rows show this.
     */
    @Override
    public String toString() {
        return title;
    }
}
