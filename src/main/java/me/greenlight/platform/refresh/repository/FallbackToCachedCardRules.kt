/*
 * Recovers from any error by returning the cached rules Single captured at construction, and
 * discards the throwable; if that cached Single fails, its own error still reaches the subscriber.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import me.greenlight.platform.core.data.rules.SpendingRule

private class FallbackToCachedCardRules(
    private val cachedCardRules: Single<List<SpendingRule>>
) : (Throwable) -> SingleSource<out List<SpendingRule>> {
    override fun invoke(it: Throwable): SingleSource<out List<SpendingRule>> = cachedCardRules
}
