/*
 * Provides Single transformers that convert network failures into the platform's exception types.
 * singleTransformer passes errors through unchanged. singleTransformerWithResult unwraps a
 * Retrofit Result into its body. A transport failure is mapped by exception type. A non-2xx
 * response is mapped by status code in a fixed order: client error, vendor down, cache miss, then
 * server error. Any other code becomes a plain Exception with the response's status message.
 */
package me.greenlight.platform.networking.exceptionhandling.util

import io.reactivex.Single
import io.reactivex.SingleTransformer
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
import me.greenlight.platform.networking.exceptionhandling.exceptions.CacheMissException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpGeneralErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.networking.exceptionhandling.exceptions.VendorDownException

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

object ApiErrorSingleTransformer {
    /**
     * The resume function returns Single.error of the received throwable, so subscribers see
     * exactly the upstream error.
     */
    fun <T> singleTransformer(): SingleTransformer<T, T> =
        SingleTransformer {observable ->
            observable.onErrorResumeNext(Function<Throwable, Single<T>> {error -> Single.error(error)})
        }

    /**
     * The single Result is flat-mapped to one success value or one error, so the output Single
     * succeeds with the body or fails with a mapped exception.
     */
    fun <T> singleTransformerWithResult(): SingleTransformer<Result<T>, T> =
        SingleTransformer {observable ->
            observable.flatMap{result ->
                when {
                    // Handles a Result that reports a transport error or has no response. The
                    // throwable is logged at info level and then classified, and a null error()
                    // lands in the general HTTP branch.
                    result.isError || result.response() == null -> {
                        Timber.i(result.error())
                        when (result.error()) {
                            is IOException -> {
                                // Both ConnectException and SocketTimeoutException extend
                                // IOException. A timeout becomes server down, and every other I/O
                                // failure becomes no internet connection.
                                when (result.error()) {
                                    is ConnectException -> Single.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                    is SocketTimeoutException -> Single.error(HttpServerDownException("Connection Timeout", result.error()))
                                    else -> Single.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                }
                            }
                            else -> Single.error(HttpGeneralErrorException("Http Error", result.error()))
                        }
                    }
                    else -> {
                        // Non-null here because every Result without a response was handled by the
                        // first branch.
                        val response = result.response()!!
                        when {
                            response.isSuccessful -> Single.just(response.body())
                            else -> {
                                // Unlike the Flowable and Observable versions, this mapping gives
                                // cache-miss codes their own branch. Because that branch sits
                                // ahead of the server-error check, a code that is not a client or
                                // vendor-down code but satisfies isCacheMiss yields
                                // CacheMissException with the status code and message.
                                when {
                                    // If the status code is a client error, then throw an exception carrying the parsed API error.
                                    isClientError(response.code()) -> {
                                        val apiError = APIError.fromResponse(response)
                                        Single.error(APIErrorException(apiError))
                                    }
                                    // If the vendor is down, then throw a vendor down exception.
                                    isVendorDownError(response.code()) -> Single.error(VendorDownException(response.code(), response.message()))
                                    // A cache miss means the cached data is not available.
                                    isCacheMiss(response.code()) -> Single.error(CacheMissException(response.code(), response.message()))
                                    // If the status code is a server error other than a cache miss, then throw an exception carrying the parsed API error.
                                    isServerError(response.code()) && !isCacheMiss(response.code()) -> {
                                        val apiError = APIError.fromResponse(response)
                                        Single.error(APIErrorException(apiError))
                                    }
                                    else -> Single.error(Exception(response.message()))
                                }
                            }
                        }
                    }
                }
            }
        }
}
