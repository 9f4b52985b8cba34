/*
 * Declares the suspend calls for one trip, a page of trips, a drive-type update and a period
 * summary, which DrivingInsightsApiImpl fulfils through DrivingInsightsApiService.
 */
package me.greenlight.safety.drivinginsights.data.model

import retrofit2.Response

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface DrivingInsightsApi {
    companion object {
        const val SORT_ORDER_ASC = "asc"
        const val SORT_ORDER_DESC = "desc"
    }

    suspend fun getTrip(tripId: String): TripResponse

    /**
     * By default the sort order is descending and last-updated and the page token stay null, so
     * the service leaves them out of the query.
     */
    suspend fun getTrips(
        profileId: String?,
        from: String?,
        to: String?,
        lastUpdatedAt: String? = null,
        count: Int,
        nextPageToken: String? = null,
        sortOrder: String = SORT_ORDER_DESC
    ): TripsResponse

    suspend fun updateTripDriveType(
        tripId: String,
        body: UpdateTripRequest
    ): Response<Unit>

    suspend fun getSummary(
        profileId: String,
        period: String
    ): SummaryResponse
}
