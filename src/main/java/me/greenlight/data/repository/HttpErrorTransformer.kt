/*
 * Supplies Single, Observable and Flowable transformers that replace an upstream IOException with
 * an app-specific HTTP exception and pass every other error through unchanged. Each transformer
 * resumes on error with a new error built by the shared returnRelevantThrowable, which keeps the
 * original exception as the cause. Success values are never touched, only the error signal.
 */
package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import me.greenlight.api.exception.HttpNoInternetConnectionException
import me.greenlight.api.exception.HttpServerDownException

class HttpErrorTransformer {
    companion object {

        /**
         * Apply with compose; the type bound T : Any keeps emitted values non-null.
         */
        fun <T : Any> single(): SingleTransformer<T, T> {
            return SingleTransformer {
                it.onErrorResumeNext { throwable ->
                    Single.error<T>(returnRelevantThrowable(throwable))
                }
            }
        }

        fun <T : Any> observable(): ObservableTransformer<T, T> {
            return ObservableTransformer {
                // The explicit Function type selects the onErrorResumeNext overload that maps the
                // error, rather than the one taking a fallback source.
                it.onErrorResumeNext(Function<Throwable, ObservableSource<T>> { throwable ->
                    Observable.error(returnRelevantThrowable(throwable))
                })
            }
        }

        fun <T : Any> flowable(): FlowableTransformer<T, T> = FlowableTransformer {
            it.onErrorResumeNext(Function<Throwable, Flowable<T>> { throwable ->
                Flowable.error(returnRelevantThrowable(throwable))
            })
        }

        /**
         * A ConnectException becomes HttpNoInternetConnectionException, a SocketTimeoutException
         * becomes HttpServerDownException, and any other IOException, such as
         * UnknownHostException, also becomes HttpNoInternetConnectionException; non-IO errors are
         * returned unchanged.
         */
        private fun returnRelevantThrowable(throwable: Throwable): Throwable {
            return if (throwable is IOException) {
                // All three mapped exceptions carry this same message.
                val message = "Unable to connect to Northwind"
                when (throwable) {
                    is ConnectException -> HttpNoInternetConnectionException(message, throwable)
                    is SocketTimeoutException -> HttpServerDownException(message, throwable)
                    else -> HttpNoInternetConnectionException(message, throwable)
                }
            } else throwable
        }
    }
}
