/*
 * Turns the Radar SDK's callback-based geocode call into a suspending function using
 * suspendCancellableCoroutine. On SUCCESS with at least one match, the first address's coordinates
 * become the returned FLSAddress. Any other status, or a null or empty list, resumes the caller
 * with a Throwable and logs an error. The caller stays suspended until the callback fires.
 */
package me.greenlight.safety.familylocationsharing.radar

import io.radar.sdk.Radar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class FLSRadarRepositoryImpl @Inject constructor() : FLSRadarRepository {
    override suspend fun getCoordinatesFromAddress(userAddress: String): FLSAddress {
        return suspendCancellableCoroutine { cont ->
            Radar.geocode(userAddress) { status, addresses ->
                when (status) {
                    Radar.RadarStatus.SUCCESS -> {
                        // Only addresses[0] is used, and any further matches are ignored.
                        if (!addresses.isNullOrEmpty()) {
                            cont.resume(
                                FLSAddress(
                                    latitude = addresses[0].coordinate.latitude,
                                    longitude = addresses[0].coordinate.longitude,
                                ),
                            )
                        } else {
                            // The waiting coroutine rethrows this Throwable, so callers must catch
                            // it.
                            cont.resumeWithException(Throwable("Co-ordinates not found for given address"))
                            GLLog.e("Error", "Co-ordinates not found for given address")
                        }
                    }

                    else -> {
                        // Covers every status other than SUCCESS, and puts that status in both the
                        // thrown and the logged message.
                        cont.resumeWithException(
                            Throwable("Radar geocoding failed, status - $status"),
                        )
                        GLLog.e("Error", "Radar geocoding failed, status - $status")
                    }
                }
            }
        }
    }
}
