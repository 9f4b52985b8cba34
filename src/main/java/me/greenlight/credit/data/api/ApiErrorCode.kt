/*
 * Extracts an error code as a string from a throwable for logging, and returns null for any type
 * not matched below.
 */
package me.greenlight.credit.data.api

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpClientException
import retrofit2.HttpException

/**
 * An APIErrorException gives the server's code, which may be null. HTTP failures give the numeric
 * status, so 404 becomes "404".
 */
@ExcludeFromGeneratedCoverageReport
val Throwable.apiErrorCode: String?
    get() =
        when (this) {
            is APIErrorException -> apiError?.code
            is HttpException -> this.code().toString()
            is HttpClientException -> this.httpCode.toString()
            else -> null
        }
