package me.greenlight.platform.refresh.util

import com.google.gson.Gson
import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.exceptions.ApiException
import retrofit2.HttpException

/**
 * Converts an [HttpException] into an [ApiException] by deserializing its error body.
 * Any other [Throwable] is returned unchanged.
 */
fun Throwable.toApiException(): Throwable {
    return when (this) {
        is HttpException -> {
            val gson = Gson()
            // A missing, empty or malformed body leaves apiError null, so the HTTP message is used.
            val apiError = try {
                response()?.errorBody()?.string().let { gson.fromJson(it, APIError::class.java) }
            } catch (e: Exception) {
                null
            }

            ApiException(
                errorMessage = apiError?.message ?: message(),
                apiError = apiError
            )
        }

        else -> this
    }
}
