/*
 * Refreshes one user's trips over a window that starts from a date derived from the last fetch
 * time and ends now, then records a new fetch time. Exceptions during the fetch are logged, not
 * thrown, and the fetch time is still updated afterwards.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.coroutineScope
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.drivinginsights.ext.isoFormat
import org.threeten.bp.OffsetDateTime

internal suspend fun TripsRepositoryImpl.fetchTripsForUser(userId: Int) {
    coroutineScope {
        try {
            // Read before fetching, so the window is based on the previous fetch rather than this
            // one.
            val lastTimeTripsFetched = getLastTimeTripsFetched(userId)
            val startingDate = calculateStartingDate(lastTimeTripsFetched)
            val endDate = OffsetDateTime.now().isoFormat()
            // Without a profile id nothing is fetched and the fetch time stays unchanged
            val profileId = safetySharedPreferences.getProfileId(userId) ?: return@coroutineScope
            fetchAndSaveTripsBatches(
                profileId = profileId,
                userId = userId,
                lastUpdatedAt = null,
                startingDate = startingDate,
                currentDate = endDate,
            )
        } catch (e: Exception) {
            GLLog.e(tag = "TripsRepository", message = e.message ?: "Error while fetching latest trips")
        }
        // Sits outside the try, so a failed fetch still moves the recorded fetch time forward.
        updateLastTimeTripsFetched(userId)
    }
}
