/*
 * Maps any throwable to the wallet error state and does not keep the throwable.
 */
package me.greenlight.domain.dashboard

internal object WalletErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.WalletError
}
