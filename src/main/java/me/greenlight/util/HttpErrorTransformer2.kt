package me.greenlight.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import me.greenlight.api.exception.HttpGeneralErrorException
import me.greenlight.api.exception.HttpNoInternetConnectionException
import me.greenlight.api.exception.HttpServerDownException
import me.greenlight.api.exception.HttpServerErrorException
import me.greenlight.api.v1.APIErrorException
import me.greenlight.api.v1.response.error.APIErrorResponse

import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

/**
 * Converts retrofit Result values into plain Response values, turning transport failures and
 * unsuccessful HTTP responses into stream errors.
 */
class HttpErrorTransformer2<T> : ObservableTransformer<Result<T>, Response<T>> {

    override fun apply(resultObservable: Observable<Result<T>>): ObservableSource<Response<T>> {
        // Each Result becomes either one Response or an error that terminates the stream. The when
        // order matters: result.response() is only dereferenced after isError is ruled out.
        return resultObservable.flatMap { result ->
            // if retrofit can connect to the api server:
            // - get the data or error set on result and push it down the stream
            return@flatMap when {

                // if retrofit cannot connect to the api server:
                // - set the appropriate error on result and push it down the stream
                result.isError -> when (result.error()) {
                    is IOException -> when (result.error()) {
                        is ConnectException -> Observable.error(
                            HttpNoInternetConnectionException("Connection Error", result.error())
                        )
                        is SocketTimeoutException -> Observable.error(
                            HttpServerDownException("Server Down", result.error())
                        )
                        else -> Observable.error(
                            HttpNoInternetConnectionException("No Internet", result.error())
                        )
                    }
                    else -> Observable.error(
                        HttpGeneralErrorException("Http Error", result.error())
                    )
                }

                // if there is an error response from the api server:
                // - set the appropriate error type and push it down the stream
                !result.response()!!.isSuccessful -> { // result.response() is never null if result is not an error
                    val response = result.response()!!
                    val code: Int = response.code()
                    // Stays empty when reading the error body throws IOException.
                    var reason: String = ""

                    // try to get the error body
                    try {
                        reason = response.errorBody()!!.string()
                    } catch (e: IOException) {
                        // purposeless catch, but required
                    }

                    var error: Throwable? = null
                    // 400..499 is checked first, then 500..599 excluding 504.
                    if (isClientError(code)) {
                        // Client Errors 400-499
                        // - The exception must have the same code so it can be handled if necessary
                        val apiErrorResponse = APIErrorResponse.parseError(code, reason)
                        error = APIErrorException(apiErrorResponse)
                    } else if (isServerError(code) && code != 504) {
                        // Server error 500-599, but not Edge 504 Proxy Error
                        val apiErrorResponse = APIErrorResponse.parseError(code, reason)
                        // Only server errors are logged here; client errors pass through without
                        // logging.
                        Timber.e("Error: %s, %s", code, reason)
                        // A parsed body that carries a code becomes APIErrorException; otherwise
                        // the raw status and body text go into HttpServerErrorException.
                        when (apiErrorResponse.code) {
                            null -> error = HttpServerErrorException(response.code(), reason)
                            else -> error = APIErrorException(apiErrorResponse)
                        }
                    }
                    Observable.error(error ?: HttpServerErrorException(code, reason))
                }

                // if there are no errors and a valid response,
                // - pass the response along
                else -> Observable.just(result.response()!!)
            }
        }
    }

    /**
     * Are results in the 400s range an error
     * @param code HTTP status code
     * @return true or false
     */
    private fun isClientError(code: Int) = code in 400..499

    /**
     * Are results in the 500s range an error
     * @param code HTTP status code
     * @return true or false
     */
    private fun isServerError(code: Int) = code in 500..599

}
