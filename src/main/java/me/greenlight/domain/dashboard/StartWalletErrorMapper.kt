/*
 * Maps any wallet failure to the fixed WalletError state, dropping the throwable.
 */
package me.greenlight.domain.dashboard

private object StartWalletErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.WalletError
    }
}
