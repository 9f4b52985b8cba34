/*
 * Used with compose, it replaces any upstream Completable error with toApiException's result.
 * Subscribers then see ApiException or ConnectionException for HTTP or I/O failures.
 */
package me.greenlight.api.next.data.api.response.util

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import me.greenlight.api.next.data.api.ext.toApiException

internal class CompletableApiErrorTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        return upstream.onErrorResumeNext { throwable -> Completable.error(throwable.toApiException()) }
    }
}
