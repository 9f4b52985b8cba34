/*
 * Declares the trip-start report as a suspending call that returns the raw Retrofit Response.
 */
package me.greenlight.safety.crashdetection.data.model

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import retrofit2.Response

@ExcludeFromGeneratedCoverageReport
interface CrashDetectionApi {
    @ExcludeFromGeneratedCoverageReport
    suspend fun reportTripStart(tripId: String): Response<Unit>
}
