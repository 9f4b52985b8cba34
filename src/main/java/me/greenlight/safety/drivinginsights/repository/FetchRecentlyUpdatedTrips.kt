/*
 * Fetches and saves trip batches for one profile by last-update time rather than by date range,
 * logging any exception instead of throwing it.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.coroutineScope
import me.greenlight.common.utils.GLLog

/**
 * @param startingDate
 * Only include trips modified after this time in ISO format.
 */
internal suspend fun TripsRepositoryImpl.fetchRecentlyUpdatedTrips(
    profileId: String,
    userId: Int,
    startingDate: String,
) {
    coroutineScope {
        try {
            // The given time goes to lastUpdatedAt while both date bounds stay null, the reverse
            // of fetchLatestTrips.
            fetchAndSaveTripsBatches(
                profileId = profileId,
                userId = userId,
                lastUpdatedAt = startingDate,
                startingDate = null,
                currentDate = null,
            )
        } catch (e: Exception) {
            // A fixed message is logged when the exception has none.
            GLLog.e(tag = "TripsRepository", message = e.message ?: "Error while fetching recently updated trips")
        }
    }
}
