package me.greenlight.platform.refresh.repository

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.platform.core.data.rules.SpendingRule
import org.reactivestreams.Publisher

private class CardRulesFlowableMerge(private val cachedCardRules: Single<List<SpendingRule>>) : (Flowable<List<SpendingRule>>) -> Publisher<List<SpendingRule>> {
    // Cached rules are emitted only until the network response arrives; a cache error only ends the cached leg.
    override fun invoke(networkResponse: Flowable<List<SpendingRule>>): Publisher<List<SpendingRule>> {
        // Subscribers can get two lists: the cached one if it arrives first, then the network one,
        // since merge forwards both in arrival order.
        return Flowable.merge<List<SpendingRule>>(networkResponse, cachedCardRules
            .toFlowable()
            .takeUntil(networkResponse)
            .onErrorResumeNext(Flowable.empty<List<SpendingRule>>()))
    }
}
