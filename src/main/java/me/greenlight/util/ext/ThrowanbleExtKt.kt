/*
 * Maps network failures onto the API's own exception types.
 */
package me.greenlight.util.ext

import com.squareup.moshi.Moshi

import java.io.IOException

import me.greenlight.api.next.data.api.response.ApiError
import me.greenlight.api.next.data.api.response.ApiException
import me.greenlight.api.next.data.api.response.ConnectionException

import retrofit2.HttpException

fun Throwable.toApiException(): Throwable = when (this) {
    is HttpException -> {
        // An HTTP error body is parsed as ApiError JSON.
        val errorAdapter = Moshi.Builder().build().adapter(ApiError::class.java)
        val apiErrorMessage = try {
            response()?.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
        } catch (e: Exception) {
            // A parse failure becomes null instead of throwing.
            null
        }
        // Falls back to the HTTP status message when no parsed message exists.
        ApiException(apiErrorMessage?.message ?: message(), apiErrorMessage)
    }
    is IOException -> ConnectionException(this)
    else -> this
}
