/*
 * Turns a Retrofit Response into its body or an IOException: verify checks the status, getOrThrow
 * adds a null-body check, and the callback variant reports errors before rethrowing.
 */
package me.greenlight.partners.utils

import java.io.IOException

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import retrofit2.Response

/**
 * If response is unsuccessful an IOException will be thrown
 * */
@ExcludeFromGeneratedCoverageReport
fun <T> Response<T>.verify() {
    if (!isSuccessful) {
        throw IOException(errorBody()?.string() ?: "No error body")
    }
}

@ExcludeFromGeneratedCoverageReport
fun <T> Response<T>.getOrThrow(): T {
    verify()
    return body() ?: throw IOException("Couldn't load data. Body is null")
}

@ExcludeFromGeneratedCoverageReport
fun <T> Response<T>.getOrThrow(onError: (Exception) -> Unit): T {
    return try {
        getOrThrow()
    } catch (e: Exception) {
        onError(e)
        // Rethrown, so the callback only observes the failure.
        throw e
    }
}
