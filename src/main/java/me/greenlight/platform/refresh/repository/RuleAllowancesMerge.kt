package me.greenlight.platform.refresh.repository

import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.platform.core.data.rules.AllowancesResponse
import org.reactivestreams.Publisher

internal class RuleAllowancesMerge(
  private val cachedRuleAllowances: Single<AllowancesResponse>
) : (Flowable<AllowancesResponse>) -> Publisher<AllowancesResponse> {
  // The cached value is emitted only until the network response arrives
  override fun invoke(networkResponse: Flowable<AllowancesResponse>): Publisher<AllowancesResponse> {
    // A cache failure only ends the cached leg, so only network errors reach subscribers, and the
    // cache may emit first.
    return Flowable.merge(
      networkResponse,
      cachedRuleAllowances.toFlowable().takeUntil(networkResponse).onErrorResumeNext(Flowable.empty<AllowancesResponse>())
    )
  }
}
