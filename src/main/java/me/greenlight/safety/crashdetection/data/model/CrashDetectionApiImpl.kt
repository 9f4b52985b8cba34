package me.greenlight.safety.crashdetection.data.model

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import okhttp3.ResponseBody

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Response

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class CrashDetectionApiImpl @Inject constructor(private val crashDetectionApiService: CrashDetectionApiService) : CrashDetectionApi {
    @ExcludeFromGeneratedCoverageReport
    override suspend fun reportTripStart(tripId: String): Response<Unit> {
        // ISO_LOCAL_DATE_TIME leaves the zone offset out of the timestamp string.
        val tripStartRequest =
            TripNotificationRequest(
                NOTIFICATION_TYPE_TRIP_START,
                OffsetDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                tripId
            )
        // Any exception other than cancellation is logged at info level and becomes a 500
        // Response, so callers only need to check the status.
        return try {
            crashDetectionApiService.updateNotification(tripStartRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logMessage = e.message ?: "Error while reporting TripStart"
            Timber.i(logMessage)
            // Retrofit rejects a null error body, so an empty one is used
            Response.error(HttpURLConnection.HTTP_INTERNAL_ERROR, ResponseBody.create(null, ""))
        }
    }
}
