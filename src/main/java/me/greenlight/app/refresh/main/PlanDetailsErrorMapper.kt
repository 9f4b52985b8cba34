/*
 * Maps any error while loading plan details to the general refresh error state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object PlanDetailsErrorMapper: Function<Throwable, RefreshState> {
    override fun apply(throwable: Throwable): RefreshState.Error = RefreshState.Error(throwable)
}
