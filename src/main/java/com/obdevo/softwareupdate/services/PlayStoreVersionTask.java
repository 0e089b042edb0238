package com.obdevo.softwareupdate.services;

import android.os.AsyncTask;

import com.obdevo.softwareupdate.model.SearchResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a package's version from its store details page: the version on HTTP 200,
 * SearchResult.NotFoundApp on 404, and an empty string when the store does not answer. The system
 * property store.url replaces the store's details address.
 */
public class PlayStoreVersionTask extends AsyncTask<String, Void, String> {

    private static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\"[^>]*>\\s*([^<]*?)\\s*<");

    public static String fetchVersion(String packageName) {
        try {
            URL url = new URL(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + packageName);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND)
                return SearchResult.NotFoundApp.toString();
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                Matcher matcher = VERSION.matcher(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
                return matcher.find() ? matcher.group(1) : "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when the store gave a version other than the installed one. A null or empty answer or
     * NotFoundApp is none. Versions are compared as plain strings, so "1.2" against "1.10" is
     * another version, whichever is newer.
     */
    public static boolean isOtherVersion(String storeVersion, String installedVersion) {
        return storeVersion != null && !storeVersion.isEmpty()
                && !storeVersion.equals(SearchResult.NotFoundApp.toString()) && !storeVersion.equals(installedVersion);
    }

    @Override
    protected String doInBackground(String... packageNames) {
        return fetchVersion(packageNames[0]);
    }
}
