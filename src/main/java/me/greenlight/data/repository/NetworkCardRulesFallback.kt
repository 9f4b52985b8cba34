/*
 * Ignores the incoming Throwable and returns the held cached rules Single, so an erroring source
 * continues with whatever the cache emits or fails with.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.SpendingRule

internal class NetworkCardRulesFallback(private val cachedCardRules: Single<List<SpendingRule>>)
    : Function<Throwable, SingleSource<out List<SpendingRule>>> {
    override fun apply(it: Throwable): Single<List<SpendingRule>> = cachedCardRules
}
