/*
 * Turns any failure from the cancel-plan-change request into a generic RefreshState.Error that
 * carries the throwable.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object CancelChangePlanErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(throwable: Throwable) = RefreshState.Error(throwable)
}
