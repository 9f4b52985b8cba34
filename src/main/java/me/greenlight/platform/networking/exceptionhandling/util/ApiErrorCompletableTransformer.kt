/*
 * Maps the errors of a Completable to the platform's exception types and leaves successful
 * completion untouched. For an HttpException, the error body is parsed as JSON into an APIError,
 * and its httpCode picks the exception: client error, vendor down, cache miss or server error, or
 * otherwise a plain Exception carrying the message. A connection timeout becomes a server-down
 * exception, and every other I/O failure becomes a no-connection exception. Any other throwable
 * becomes a general HTTP error that wraps the original.
 */
package me.greenlight.platform.networking.exceptionhandling.util

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.CompletableTransformer

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isCacheMiss
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isClientError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isServerError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isVendorDownError
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.CacheMissException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpGeneralErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.networking.exceptionhandling.exceptions.VendorDownException

import retrofit2.HttpException

object ApiErrorCompletableTransformer {
    /**
     * Returns a new transformer on each call. When applied with compose, it rewrites only the
     * error path, and completion passes through as it was.
     */
    fun completableTransformer(): CompletableTransformer =
        CompletableTransformer {observable ->
            observable.onErrorResumeNext{error ->
                when (error) {
                    is HttpException -> {
                        // Reading errorBody().string() consumes the body, so it can be parsed only
                        // once here. A missing body gives Gson a null string, which yields null,
                        // and malformed JSON throws. Both cases reach the elvis branch, which
                        // reports a general HTTP error wrapping the HttpException.
                        val apiError = try {
                            Gson().fromJson(error.response()?.errorBody()?.string(), APIError::class.java)
                        } catch (e: Exception) {
                            null
                        } ?: return@onErrorResumeNext Completable.error(HttpGeneralErrorException("Http Error", error))

                        // If the status code is a client error, then throw an exception carrying the parsed API error.
                        if (isClientError(apiError.httpCode)) {
                            return@onErrorResumeNext Completable.error(APIErrorException(apiError))
                        }
                        // If the vendor is down, then throw a vendor down exception.
                        if (isVendorDownError(apiError.httpCode)) {
                            return@onErrorResumeNext Completable.error(VendorDownException(apiError.httpCode, apiError.message))
                        }
                        // The checks run in order and the first match returns. A code that
                        // satisfied several predicates would take the earliest one, so client
                        // error comes before vendor down, and both come before cache miss.
                        if (isCacheMiss(apiError.httpCode)) {
                            return@onErrorResumeNext Completable.error(CacheMissException(apiError.httpCode, apiError.message))
                        }
                        // If the status code is a server error other than a cache miss, then throw an exception carrying the parsed API error.
                        if (isServerError(apiError.httpCode) && !isCacheMiss(apiError.httpCode)) {
                            return@onErrorResumeNext Completable.error(APIErrorException(apiError))
                        }
                        // Reached when the parsed code matches none of the predicates. Only the
                        // body's message survives, and the HTTP code and the original exception
                        // are dropped.
                        Completable.error(Exception(apiError.message))
                    }
                    is IOException -> {
                        // ConnectException and SocketTimeoutException are both IOExceptions, so
                        // they are tested inside this branch. A timeout is reported as server
                        // down, while a failed connection and every other I/O failure are reported
                        // as no internet connection.
                        when (error) {
                            is ConnectException -> return@onErrorResumeNext Completable.error(
                                HttpNoInternetConnectionException(
                                    "Connection Error",
                                    error
                                )
                            )
                            is SocketTimeoutException -> return@onErrorResumeNext Completable.error(
                                HttpServerDownException(
                                    "Connection Timeout",
                                    error
                                )
                            )
                            else -> return@onErrorResumeNext Completable.error(
                                HttpNoInternetConnectionException(
                                    "Connection Error",
                                    error
                                )
                            )
                        }
                    }
                    else -> Completable.error(HttpGeneralErrorException("Http Error", error))
                }
            }
        }
}
