/*
 * Retrofit declaration of one suspending POST that sends a TripNotificationRequest as the body and
 * returns the raw Response.
 */
package me.greenlight.safety.crashdetection.data.model

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@ExcludeFromGeneratedCoverageReport
interface CrashDetectionApiService {

    @ExcludeFromGeneratedCoverageReport
    @POST("/v1/safety/driving-insights/notification")
    suspend fun updateNotification(@Body notificationRequest: TripNotificationRequest): Response<Unit>
}
