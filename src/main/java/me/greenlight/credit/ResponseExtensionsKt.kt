/*
 * Top-level Response helpers that return a successful, non-null body or throw IOException, and can
 * report the failure first.
 */
@file:JvmName("ResponseExtensionsKt")

package me.greenlight.credit

import java.io.IOException
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import retrofit2.Response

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
        // The callback sees the exception first, then it is rethrown unchanged, so callers still
        // receive the error.
        onError(e)
        throw e
    }
}

@ExcludeFromGeneratedCoverageReport
private fun <T> Response<T>.verify() {
    if (!isSuccessful) {
        val errorMessage = errorBody()?.string() ?: "No error body"
        throw IOException(errorMessage)
    }
}
