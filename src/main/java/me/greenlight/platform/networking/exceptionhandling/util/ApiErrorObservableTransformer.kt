/*
 * Provides Observable transformers that map network failures onto the platform's exception types.
 * observableTransformer re-emits each error as it arrives, so it changes nothing about the stream.
 * observableTransformerWithResult consumes Retrofit Result wrappers and emits only response
 * bodies. It sorts each failure first by whether a response exists, then by the exception type or
 * the HTTP status code. Client and non-cache-miss server errors carry an APIError built from the
 * response.
 */
package me.greenlight.platform.networking.exceptionhandling.util

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isCacheMiss
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isClientError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isServerError
import me.greenlight.platform.networking.exceptionhandling.data.APIError.Companion.isVendorDownError
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpGeneralErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.networking.exceptionhandling.exceptions.VendorDownException

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

object ApiErrorObservableTransformer {
    /**
     * Resumes with Observable.error of the same throwable, so the downstream error and its type
     * are exactly those of the upstream.
     */
    fun <T> observableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer {observable ->
            observable.onErrorResumeNext(Function<Throwable, Observable<T>> {error -> Observable.error(error)})
        }

    /**
     * Each upstream Result is flat-mapped to at most one body or one error. An error ends the
     * merged stream, and later Results are not processed.
     */
    fun <T> observableTransformerWithResult(): ObservableTransformer<Result<T>, T> =
        ObservableTransformer {observable ->
            observable.flatMap{ result ->
                when {
                    // Covers both a reported transport error and a Result that carries no
                    // response. A null error() does not match IOException and falls to the general
                    // HTTP exception.
                    result.isError || result.response() == null -> {
                        Timber.i(result.error())
                        when (result.error()) {
                            is IOException -> {
                                // A timeout maps to server down, while a ConnectException or any
                                // other IOException maps to no internet connection. The order
                                // matters only because both specific types are IOException
                                // subclasses.
                                when (result.error()) {
                                    is ConnectException -> Observable.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                    is SocketTimeoutException -> Observable.error(HttpServerDownException("Connection Timeout", result.error()))
                                    else -> Observable.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                }
                            }
                            else -> Observable.error(HttpGeneralErrorException("Http Error", result.error()))
                        }
                    }
                    else -> {
                        // The preceding branch handled a null response, so the non-null assertion
                        // holds here.
                        val response = result.response()!!
                        when {
                            // A null body (for example an empty 2xx response) emits no
                            // item, and the stream completes.
                            response.isSuccessful -> response.body()?.let { Observable.just<T>(it) } ?: Observable.empty<T>()
                            else -> {
                                // The first matching status predicate decides the exception.
                                // Cache-miss codes get no branch of their own, so one that is not
                                // also a client or vendor-down code ends in the plain Exception
                                // carrying response.message().
                                when {
                                    // If the status code is a client error, then throw an exception carrying the parsed API error.
                                    isClientError(response.code()) -> {
                                        val apiError = APIError.fromResponse(response)
                                        Observable.error(APIErrorException(apiError))
                                    }
                                    // If the vendor is down, then throw a vendor down exception.
                                    isVendorDownError(response.code()) -> Observable.error(VendorDownException(response.code(), response.message()))
                                    // If the status code is a server error other than a cache miss, then throw an exception carrying the parsed API error.
                                    isServerError(response.code()) && !isCacheMiss(response.code()) -> {
                                        val apiError = APIError.fromResponse(response)
                                        Observable.error(APIErrorException(apiError))
                                    }
                                    else -> Observable.error(Exception(response.message()))
                                }
                            }
                        }
                    }
                }
            }
        }
}
