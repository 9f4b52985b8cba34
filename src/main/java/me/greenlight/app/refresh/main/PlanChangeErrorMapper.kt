/*
 * Maps any error in the plan-change flow to the general refresh error state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object PlanChangeErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(throwable: Throwable): RefreshState.Error = RefreshState.Error(throwable)
}
