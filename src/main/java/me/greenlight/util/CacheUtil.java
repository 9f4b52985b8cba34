package me.greenlight.util;

/**
 * Whether the dashboard last shown came from the offline cache (true) or from the network (false).
 */
public class CacheUtil {

    public static volatile boolean dashboardCache = false;

    public static boolean getDashboardCache() {
        return dashboardCache;
    }

    public static void setDashboardCache(boolean fromCache) {
        dashboardCache = fromCache;
    }
}
