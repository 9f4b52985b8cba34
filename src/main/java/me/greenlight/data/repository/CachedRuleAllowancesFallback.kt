/*
 * Error-resume function that ignores the failure and hands back the cached allowances Single given
 * at construction, so the upstream error is replaced by whatever that Single yields.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

internal class CachedRuleAllowancesFallback(
        private val cachedRuleAllowances: Single<AllowancesResponse>)
    : Function<Throwable, SingleSource<out AllowancesResponse>> {

    override fun apply(t: Throwable): SingleSource<out AllowancesResponse> {
        return cachedRuleAllowances
    }

}
