/*
 * Turns any error into the cached allowances source it was built with, ignoring the throwable.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import me.greenlight.platform.core.data.rules.AllowancesResponse

internal class CachedRuleAllowancesOnError(
  private val cachedRuleAllowances: Single<AllowancesResponse>
) : (Throwable) -> SingleSource<out AllowancesResponse> {
  override fun invoke(it: Throwable) = cachedRuleAllowances
}
