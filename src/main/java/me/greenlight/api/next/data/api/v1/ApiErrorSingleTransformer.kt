/*
 * Unwraps a Retrofit Result into its body or an error, so subscribers see a single error path.
 * Transport failures pass through as the Result's own error. HTTP failures are sorted by status
 * code into one of three errors: an APIErrorException built from the error body, a
 * CacheMissException, or a plain Exception carrying the status message.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import me.greenlight.api.exception.CacheMissException
import me.greenlight.api.v1.APIErrorException
import retrofit2.adapter.rxjava2.Result

class ApiErrorSingleTransformer<T> : SingleTransformer<Result<T>, T> {

    companion object {
        fun <T> create(): ApiErrorSingleTransformer<T> {
            return ApiErrorSingleTransformer<T>()
        }

        internal fun isServerError(code: Int) : Boolean {
            return (code >= 500 && code <= 599)
        }

        internal fun isClientError(code: Int) : Boolean {
            return (code >= 400 && code <= 499)
        }

        internal fun isCacheMiss(code: Int) : Boolean {
            return code == 504
        }
    }

    override fun apply(upstream: Single<Result<T>>): SingleSource<T> {
        return upstream.flatMap {
            var data: Single<T>

            // isError marks a transport failure. In that case response() is null and error() holds
            // the cause.
            if (!it.isError && it.response() != null) {
                val response = it.response()!!
                if (response.isSuccessful) {
                    data = Single.just(response.body())
                } else {
                    if (isClientError(response.code())) {
                        data = Single.error(APIErrorException(APIError.fromResponse(response)))
                    } else if (isCacheMiss(response.code())) {
                        // This check comes before the server-range check, so 504 becomes a cache
                        // miss even though it lies in 500–599.
                        data = Single.error(CacheMissException(response.code(), response.message()))
                    } else if (isServerError(response.code()) && !isCacheMiss(response.code())) {
                        data = Single.error(APIErrorException(APIError.fromResponse(response)))
                    } else {
                        // Any other non-success code, such as a 3xx, lands here and keeps only the
                        // status message.
                        data = Single.error(Exception(response.message()))
                    }
                }
            } else {
                data = Single.error(it.error())
            }

            return@flatMap data
        }
    }
}
