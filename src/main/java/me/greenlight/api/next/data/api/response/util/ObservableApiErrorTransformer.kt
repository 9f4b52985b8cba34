/*
 * Used with compose on an Observable, it passes items through unchanged and replaces any error
 * with toApiException's result.
 */
package me.greenlight.api.next.data.api.response.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.ext.toApiException

internal class ObservableApiErrorTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // The explicit Function type selects the source-returning onErrorResumeNext overload over
        // the fallback-source one.
        return upstream.onErrorResumeNext(Function<Throwable, ObservableSource<out T>> { throwable -> Observable.error(throwable.toApiException()) })
    }
}
