/*
 * Fetches and saves trip batches for one profile between two given dates, logging any exception
 * instead of throwing it.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.coroutineScope
import me.greenlight.common.utils.GLLog

internal suspend fun TripsRepositoryImpl.fetchLatestTrips(
    profileId: String,
    userId: Int,
    startingDate: String,
    currentDate: String,
) {
    coroutineScope {
        try {
            // lastUpdatedAt is left null and the date pair is supplied; fetchRecentlyUpdatedTrips
            // passes the reverse.
            fetchAndSaveTripsBatches(
                profileId = profileId,
                userId = userId,
                lastUpdatedAt = null,
                startingDate = startingDate,
                currentDate = currentDate,
            )
        } catch (e: Exception) {
            // A fixed message is logged when the exception has none.
            GLLog.e(tag = "TripsRepository", message = e.message ?: "Error while fetching latest trips")
        }
    }
}
