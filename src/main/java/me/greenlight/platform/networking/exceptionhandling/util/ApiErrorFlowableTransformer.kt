/*
 * Provides Flowable transformers that turn network outcomes into the platform's exception types.
 * The plain transformer resumes any error with that same error, so items and failures reach
 * subscribers unchanged. The Result variant unwraps each Retrofit Result in turn. A transport
 * failure becomes a connection or general exception, and a successful response emits its body. An
 * unsuccessful response is classified by its HTTP status code, and for client and server errors
 * its body is parsed into an APIError.
 */
package me.greenlight.platform.networking.exceptionhandling.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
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

object ApiErrorFlowableTransformer {
    /**
     * The resume function returns Flowable.error with the error it received, so the stream ends
     * with the identical throwable and no mapping takes place.
     */
    fun <T> flowableTransformer(): FlowableTransformer<T, T> =
            FlowableTransformer {observable ->
                observable.onErrorResumeNext(Function<Throwable, Flowable<T>> {error -> Flowable.error(error)})
            }

    /**
     * flatMap turns each Result into zero or one item or an error. The first Result that maps to
     * an error therefore terminates the whole output stream.
     */
    fun <T> flowableTransformerWithResult(): FlowableTransformer<Result<T>, T> =
            FlowableTransformer {observable ->
                observable.flatMap{result ->
                    when {
                        // Takes transport failures and any Result without a response. If error()
                        // is null, the inner when takes its else branch, producing a general HTTP
                        // error with a null cause. The throwable is logged at info level before it
                        // is mapped.
                        result.isError || result.response() == null -> {
                            Timber.i(result.error())
                            when (result.error()) {
                                is IOException -> {
                                    when (result.error()) {
                                        is ConnectException -> Flowable.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                        is SocketTimeoutException -> Flowable.error(HttpServerDownException("Connection Timeout", result.error()))
                                        else -> Flowable.error(HttpNoInternetConnectionException("Connection Error", result.error()))
                                    }
                                }
                                else -> Flowable.error(HttpGeneralErrorException("Http Error", result.error()))
                            }
                        }
                        else -> {
                            // Non-null here because the first branch took every Result whose
                            // response was null.
                            val response = result.response()!!
                            when {
                                // RxJava 2 rejects null items, so a successful response with no
                                // body completes without emitting.
                                response.isSuccessful -> response.body()?.let { Flowable.just<T>(it) } ?: Flowable.empty<T>()
                                else -> {
                                    // Codes here come from the HTTP response itself, not from a
                                    // parsed body. A cache-miss code that is neither a client nor
                                    // a vendor-down code matches no branch above the else. It
                                    // therefore ends in the plain Exception with the response's
                                    // status message, as does any code that the predicates do not
                                    // cover.
                                    when {
                                        // If the status code is a client error, then throw an exception carrying the parsed API error.
                                        isClientError(response.code()) -> {
                                            val apiError = APIError.fromResponse(response)
                                            Flowable.error(APIErrorException(apiError))
                                        }
                                        // If the vendor is down, then throw a vendor down exception.
                                        isVendorDownError(response.code()) -> Flowable.error(VendorDownException(response.code(), response.message()))
                                        // If the status code is a server error other than a cache miss, then throw an exception carrying the parsed API error.
                                        isServerError(response.code()) && !isCacheMiss(response.code()) -> {
                                            val apiError = APIError.fromResponse(response)
                                            Flowable.error(APIErrorException(apiError))
                                        }
                                        else -> Flowable.error(Exception(response.message()))
                                    }
                                }
                            }
                        }
                    }
                }
            }
}
