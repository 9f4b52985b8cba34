/*
 * Unwraps a Retrofit Response into its body, turning HTTP error responses and missing bodies into
 * IOException.
 */
package me.greenlight.safety.core.ext

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.IOException
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import retrofit2.Response

@ExcludeFromGeneratedCoverageReport
internal fun <T> Response<T>.getOrThrow(): T {
    return if (!isSuccessful) {
        val gson = GsonBuilder().create()
        val json = errorBody()?.string()
        if (json.isNotNullOrEmpty()) {
            val message = try {
                // Malformed JSON is rethrown as an IOException wrapping the JsonSyntaxException;
                // otherwise the parsed message, which may be null, becomes the exception message.
                gson.fromJson(json, Error::class.java).message
            } catch (e: JsonSyntaxException) {
                throw IOException(e)
            }
            throw IOException(message)
        } else {
            // An error body that is absent or empty gives an IOException with no message.
            throw IOException()
        }
    } else {
        // A successful response whose body is null, such as a 204, still throws.
        body() ?: throw IOException("Couldn't load data")
    }
}
