package com.obdevo.softwareupdate.model;

/**
 * Store lookup answers other than a version.
 */
public enum SearchResult {
    NotFoundApp
}
