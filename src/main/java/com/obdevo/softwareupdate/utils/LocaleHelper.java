package com.obdevo.softwareupdate.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the chosen language to contexts.
 */
public class LocaleHelper {

    public static Context wrapContext(Context base, String languageCode) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(languageCode));
        return base.createConfigurationContext(configuration);
    }

    /**
     * Makes the language the app's default locale, so contexts made after this use it.
     */
    public static void saveLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
