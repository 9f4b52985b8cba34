/*
 * Maps any error while preparing the plan-change dialog to the general refresh error state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object ShowPlanChangeDialogErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(throwable: Throwable): RefreshState.Error = RefreshState.Error(throwable)
}
