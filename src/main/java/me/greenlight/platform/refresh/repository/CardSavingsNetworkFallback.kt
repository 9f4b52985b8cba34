/*
 * Whatever the error, returns the held cachedCardSavings Single, the same instance on every call,
 * as the replacement source.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import me.greenlight.platform.core.data.rules.CardSavingsResponse

internal class CardSavingsNetworkFallback(
    private val cachedCardSavings: Single<CardSavingsResponse>
) : (Throwable) -> SingleSource<out CardSavingsResponse> {

    override fun invoke(it: Throwable): SingleSource<out CardSavingsResponse> {
        return cachedCardSavings
    }
}
