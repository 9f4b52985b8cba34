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
        // A cache error ends that branch empty instead of failing the merge; the network stream is
        // already merged.
        return Flowable.merge(networkResponse,
                cachedCardSavings.toFlowable().takeUntil(networkResponse).onErrorResumeNext(Flowable.empty<CardSavingsResponse>()))
    }
}
