/*
 * Timestamp and counter helpers for timing a rate prompt. The comparisons are strict, so equal
 * timestamps count as not yet past.
 */
package me.greenlight.util;

import java.util.concurrent.TimeUnit;

public final class RateUsUtil {

    public static long waitUntil(long currentTimeMillis, int value, TimeUnit unit) {
        return currentTimeMillis + unit.toMillis(value);
    }

    public static boolean canRate(
            long lastTimeRated,
            long canRateAfter,
            boolean liked) {

        return lastTimeRated > canRateAfter && liked;
    }

    public static boolean pastCanRateAfter(long currentTimeMillis, long canRateAfter) {

        return currentTimeMillis > canRateAfter;
    }

    /**
     * Returns backoffMultiplier when the count equals either argument, else backoffTime. With time
     * 3 and multiplier 5, a count of 5 gives 5 and a count of 2 gives 3.
     */
    public static int waitUntilBackoff(
            int rateUsBackOffCount,
            int backoffTime,
            int backoffMultiplier) {

        if (rateUsBackOffCount == backoffTime || rateUsBackOffCount == backoffMultiplier) {
            return backoffMultiplier;
        }

        return backoffTime;
    }
}
