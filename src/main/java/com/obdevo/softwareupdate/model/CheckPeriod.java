package com.obdevo.softwareupdate.model;

/**
 * Reminder periods; getValue() is the period in minutes.
 */
public enum CheckPeriod {
    Daily(1440), TwoDay(2880), FiveDay(7200), FifteenDay(21600), Monthly(43200);

    private final int value;

    CheckPeriod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
