/*
 * Fetches trips for every given user concurrently and returns once all finish; an empty list
 * returns at once.
 */
package me.greenlight.safety.drivinginsights.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun TripsRepositoryImpl.fetchTripsForFamilyMembers(
    ids: List<Int>,
) {
    coroutineScope {
        ids.map { userId ->
            async { fetchTripsForUser(userId) }
        }.awaitAll()
    }
}
