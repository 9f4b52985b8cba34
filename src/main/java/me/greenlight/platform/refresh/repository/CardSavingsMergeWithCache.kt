package me.greenlight.platform.refresh.repository

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import org.reactivestreams.Publisher

/**
 * A network error ends the merged stream, because merge passes on errors from any source.
 */
internal class CardSavingsMergeWithCache(
    private val cachedCardSavings: Single<CardSavingsResponse>
) : (Flowable<CardSavingsResponse>) -> Publisher<CardSavingsResponse> {

    // Cached value is emitted until the network responds; a cache error only ends the cached leg.
    override fun invoke(networkResponse: Flowable<CardSavingsResponse>): Publisher<CardSavingsResponse> {
        // networkResponse is subscribed by both merge and takeUntil; a cold source runs once per
        // subscription.
        return Flowable.merge(
            networkResponse,
            cachedCardSavings.toFlowable().takeUntil(networkResponse).onErrorResumeNext(
                Flowable.empty<CardSavingsResponse>()
            )
        )
    }
}
