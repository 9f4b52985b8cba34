package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRule

import org.reactivestreams.Publisher

/**
 * Cached rules are emitted only until the network emits, and network results always pass through.
 */
internal class CardRulesFlowableMerger(private val cachedCardRules: Single<List<SpendingRule>>)
    : Function<Flowable<List<SpendingRule>>, Publisher<List<SpendingRule>>> {
    override fun apply(networkResponse: Flowable<List<SpendingRule>>): Flowable<List<SpendingRule>> {
        // If the cache fails, its branch ends empty instead of erroring the merge; the network
        // stream is already merged.
        return Flowable.merge(
                networkResponse,
                cachedCardRules.toFlowable().takeUntil(networkResponse).onErrorResumeNext(Flowable.empty<List<SpendingRule>>())
        )
    }
}
