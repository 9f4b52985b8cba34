/*
 * Maps any failure in the Experian landing check to a plain RefreshState.Error.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object ExperianLandingErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(t: Throwable) = RefreshState.Error(t)
}
