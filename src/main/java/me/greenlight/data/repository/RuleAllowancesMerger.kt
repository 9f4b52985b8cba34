package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

import org.reactivestreams.Publisher

internal class RuleAllowancesMerger(
        private val cachedRuleAllowances: Single<AllowancesResponse>)
    : Function<Flowable<AllowancesResponse>, Publisher<AllowancesResponse>> {

    override fun apply(networkResponse: Flowable<AllowancesResponse>): Flowable<AllowancesResponse> {
        // The cached value is emitted only until the network stream emits; if the cache fails, only
        // the network stream's values are emitted.
        return Flowable
                .merge(
                        networkResponse,
                        cachedRuleAllowances.toFlowable().takeUntil(networkResponse).onErrorResumeNext(Flowable.empty<AllowancesResponse>()))
    }

}
