/*
 * Turns Retrofit responses into values or exceptions. verify throws on a non-success status,
 * getOrThrow also rejects a null body, and the callback variant reports the failure before
 * rethrowing it.
 */
package me.greenlight.credit.data.utils

import java.io.IOException

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import retrofit2.Response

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
fun <T> Response<T>.getOrThrow(onError: (Exception) -> Unit): T =
    try {
        getOrThrow()
    } catch (e: Exception) {
        onError(e)
        throw e
    }
