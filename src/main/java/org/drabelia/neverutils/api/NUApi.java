package org.drabelia.neverutils.api;

/**
 * Holds the single NeverUtilsApi reference for the whole server as a static field, so every caller
 * sees the same instance.
 */
public final class NUApi {

    /**
     * Stays null until setInstance is called, and each later call replaces the previous value.
     */
    private static NeverUtilsApi instance;

    /**
     * Sets the API instance.
     *
     * @param instance API instance
     */
    public static void setInstance (NeverUtilsApi instance) {
        NUApi.instance = instance;
    }

    /**
     * Gets NUApi instance.
     *
     * @return NUApi instance
     */
    public static NeverUtilsApi getInstance() {
        return instance;
    }
}
