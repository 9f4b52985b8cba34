package me.greenlight.safety.core.ext

import com.google.gson.GsonBuilder
import java.io.IOException
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import retrofit2.Response

@ExcludeFromGeneratedCoverageReport
internal fun <T> Response<T>.getOrThrow(): T {
    // All failures surface as IOException: the error body's message, a bare one when empty, or a
    // null success body.
    return if (!isSuccessful) {
        val gson = GsonBuilder().create()
        val json = errorBody()?.string()
        if (json.isNotNullOrEmpty()) {
            throw IOException(gson.fromJson(json, Error::class.java).message)
        } else {
            throw IOException()
        }
    } else {
        body() ?: throw IOException("Couldn't load data")
    }
}
