/*
 * Turns a failure from a network call into the API's own exception types. HTTP errors become
 * ApiException, carrying the backend ApiError when the error body parses as JSON. I/O failures
 * become ConnectionException, and any other throwable is returned unchanged.
 */
package me.greenlight.api.next.data.api.ext

import com.squareup.moshi.Moshi
import me.greenlight.api.next.data.api.response.ApiError
import me.greenlight.api.next.data.api.response.ApiException
import me.greenlight.api.next.data.api.response.ConnectionException
import retrofit2.HttpException
import java.io.IOException

internal fun Throwable.toApiException(): Throwable {
    return when (this) {
        is HttpException -> {
            // Parse the backend error body; fall back to the HTTP status message
            val moshi = Moshi.Builder()
                .build()

            val adapter = moshi.adapter(ApiError::class.java)
            val response: String? = response()?.errorBody()?.string()
            // Any parse failure yields null, so a malformed body never hides the original HTTP
            // error.
            val errorResponse: ApiError? = try {
                response?.let { adapter.fromJson(it) }
            } catch (e: Exception) {
                null
            }

            // Without a parsed body, message() supplies the HTTP status text, e.g. a 404 keeps
            // that text and apiError stays null.
            return ApiException(errorResponse?.message ?: message(), errorResponse)
        }
        is IOException -> ConnectionException(this)
        else -> this
    }
}
