/*
 * Answers any throwable with the cached spending-rule list source passed at construction, so the
 * original error is discarded.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class CachedSpendingRulesFallback(
  private val cachedSpendingRules: Single<List<SpendingRuleSummary>>
) : (Throwable) -> SingleSource<out List<SpendingRuleSummary>> {
  override fun invoke(it: Throwable) = cachedSpendingRules
}
