/*
 * Passes each DrivingInsightsApi call straight to the Retrofit DrivingInsightsApiService. Calls
 * that return a parsed body throw on a failed HTTP status. Only updateTripDriveType hands back the
 * raw Response for the caller to check.
 */
package me.greenlight.safety.drivinginsights.data.model

import javax.inject.Inject

import retrofit2.Response

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class DrivingInsightsApiImpl @Inject constructor(
    private val drivingInsightsApiService: DrivingInsightsApiService
) : DrivingInsightsApi {
    override suspend fun getTrip(tripId: String): TripResponse = drivingInsightsApiService.getTrip(tripId)

    override suspend fun getTrips(profileId: String?, from: String?, to: String?, lastUpdatedAt: String?, count: Int, nextPageToken: String?, sortOrder: String): TripsResponse {
        return drivingInsightsApiService.getTrips(profileId, from, to, lastUpdatedAt, count, nextPageToken, sortOrder)
    }

    override suspend fun updateTripDriveType(tripId: String, body: UpdateTripRequest): Response<Unit> {
        // Wraps the single request in a one-element list because the PATCH endpoint takes an array
        // body.
        return drivingInsightsApiService.updateTrip(tripId, listOf(body))
    }

    override suspend fun getSummary(profileId: String, period: String): SummaryResponse {
        return drivingInsightsApiService.getSummary(profileId, period)
    }
}
