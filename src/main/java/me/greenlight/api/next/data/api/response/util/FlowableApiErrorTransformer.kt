/*
 * Used with compose on a Flowable, it leaves items untouched and swaps any error for
 * toApiException's result before it reaches subscribers.
 */
package me.greenlight.api.next.data.api.response.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.ext.toApiException
import org.reactivestreams.Publisher

internal class FlowableApiErrorTransformer<T> : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        // The explicit Function type selects the Publisher-returning onErrorResumeNext overload.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out T>> { throwable -> Flowable.error(throwable.toApiException()) })
    }
}
