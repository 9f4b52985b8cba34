package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse

import org.reactivestreams.Publisher

/**
 * Cached savings are emitted only before the first network result, and network results always pass
 * through.
 */
internal class CardSavingsFlowableMerger(private val cachedCardSavings: Single<CardSavingsResponse>)
    : Function<Flowable<CardSavingsResponse>, Publisher<CardSavingsResponse>> {
    override fun apply(networkResponse: Flowable<CardSavingsResponse>): Flowable<CardSavingsResponse> {
        // A cache error switches that branch to the network stream instead of failing the merge.
        return Flowable.merge(networkResponse,
                cachedCardSavings.toFlowable().takeUntil(networkResponse).onErrorResumeNext(networkResponse))
    }
}
