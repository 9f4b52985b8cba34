/*
 * Wraps the autocomplete call in `runCatching`, so callers get a `Result` instead of an exception;
 * failures are logged before being returned.
 */
package me.greenlight.fundingsources.data

import javax.inject.Inject
import me.greenlight.common.utils.GLLog

class GooglePlacesRepository @Inject constructor(
    private val api: GooglePlacesApi
) {
    suspend fun getUSAddressPredictions(input: String) = runCatching { api.getPredictions(input) }.onFailure { GLLog.e(TAG, "getPredictions exception: $it") }
    companion object {
        private const val TAG = "GooglePlacesRepository"
    }
}
