/*
 * Turns any error from the wallet stream into the generic dashboard error state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object WalletErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.Error =
        DashboardState.Error(it)
}
