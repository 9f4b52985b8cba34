/*
 * Declares the contract for driving-trip data: Flow-returning queries for trip lists, paged trips,
 * summaries and single trips, plus suspend calls that fetch, update, mark, delete or clear trips.
 * Being an interface, it fixes only signatures and leaves behaviour to implementations.
 */
package me.greenlight.safety.drivinginsights.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import me.greenlight.safety.drivinginsights.data.model.SummaryResponse
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter

interface TripsRepository {

    fun hasTrips(ids: List<Int>): Flow<Boolean>

    fun getPaginatedTrips(
        ids: List<Int>,
        filters: List<TripFilter>,
        requestFromNetwork: Boolean,
    ): Flow<PagingData<Trip>>

    suspend fun fetchAndUpdateRecentTrips(userId: Int)
    suspend fun fetchTripsForFamilyMembers(ids: List<Int>)
    suspend fun updateRecentlyUpdatedTrips(userId: Int)

    fun findAll(userId: Int): Flow<List<Trip>>
    suspend fun deleteOldTrips()
    fun getChangedTripsForUser(userId: Int, numChangedTripsToReview: Int): Flow<List<Trip>>
    fun getUnsafeTripsForUser(userId: Int, numUnsafeTripsToReview: Int): Flow<List<Trip>>
    /**
     * Callers that omit interval get the default value "weekly".
     */
    fun getSummary(userId: Int, interval: String = "weekly"): Flow<SummaryResponse>
    fun fetchTrip(userId: Int, tripId: String): Flow<Trip>
    suspend fun updateTripAsNotNew(tripId: String)
    /**
     * The nullable return lets an implementation report that no updated trip is available.
     */
    suspend fun updateTripDriveType(userId: Int, tripId: String, driveType: String): Trip?
    fun getUnsafeTrips(trips: List<Trip>): List<Trip>
    suspend fun clearTripsData()

    /**
     * These constants are not referenced by any of the interface's own declarations.
     */
    companion object {
        const val DRIVE_TYPE_PATH = "/driveType"
        const val OP_REPLACE = "replace"
        const val TAG = "TripsRepository"
    }
}
