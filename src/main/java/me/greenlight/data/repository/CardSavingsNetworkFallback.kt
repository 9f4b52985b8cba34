/*
 * Error handler that, whatever the Throwable, switches to the held cached savings Single, so the
 * failed source resumes with the cache's value or the cache's own error.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse

internal class CardSavingsNetworkFallback(private val cachedCardSavings: Single<CardSavingsResponse>)
    : Function<Throwable, SingleSource<out CardSavingsResponse>> {
    override fun apply(it: Throwable): Single<CardSavingsResponse> = cachedCardSavings
}
