/*
 * Implements address lookup with the Radar SDK by turning its callback APIs into coroutines. Each
 * autocomplete query runs inside a callbackFlow that emits one AutocompleteResponse for each Radar
 * callback. A failed query is reported as isError with an empty list, not as an exception. Reverse
 * geocoding is wrapped in suspendCancellableCoroutine. It resumes with the first address returned,
 * or throws when the status is not SUCCESS or no address comes back. Flow work runs on the IO
 * dispatcher held in the companion object.
 */
package me.greenlight.safety.placealerts.repository

import android.location.Location
import io.radar.sdk.Radar
import io.radar.sdk.model.RadarAddress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.placealerts.data.AutocompleteResponse

class AutocompleteRepositoryRadarImpl @Inject constructor() : AutocompleteRepository {

    companion object {
        private const val TAG = "PlaceAlertsAutoCompleteRadarRepository"

        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    }

    override fun getSuggestedAddresses(userQuery: String): Flow<AutocompleteResponse> =
        callbackFlow {

            // The limit caps each query at 20 suggestions.
            Radar.autocomplete(
                query = userQuery,
                limit = 20,
            ) { status, addresses ->

                if (status == Radar.RadarStatus.SUCCESS) {
                    // A null address array becomes an empty list, so a successful query with no
                    // matches still emits a non-error response.
                    val response = AutocompleteResponse(
                        isError = false,
                        addresses = addresses?.toList() ?: emptyList()
                    )

                    // trySend is used because the callback cannot suspend; it does not wait for
                    // the collector.
                    trySend(response)
                } else {
                    val response = AutocompleteResponse(
                        isError = true,
                        addresses = emptyList()
                    )

                    trySend(response)

                    GLLog.e(TAG, "Failed to get place alerts autocomplete data from radar")
                }
            }
            // Keep the flow open until the collector cancels
            awaitClose { }
        }.flowOn(ioDispatcher)

    override suspend fun getAddressFromCoordinates(location: Location): RadarAddress =
        suspendCancellableCoroutine { continuation ->
            Radar.reverseGeocode(location) { status, addresses ->
                when(status) {
                    Radar.RadarStatus.SUCCESS -> {
                        if (!addresses.isNullOrEmpty()) {
                            continuation.resume(addresses.first())
                        } else {
                            // A SUCCESS status with a null or empty result is still reported as a
                            // failure, so callers only ever receive a real address.
                            continuation.resumeWithException(Throwable("Address not found for given coordinates"))
                            GLLog.e(TAG, "Address not found for given Co-ordinates")
                        }
                    }
                    else -> {
                        continuation.resumeWithException(Throwable("Radar reverse-geocoding failed, status - $status"))
                        GLLog.e(TAG, "Radar reverse-geocoding failed, status - $status")
                    }
                }
            }
        }
}
