/*
 * Turns a wallet response into the state that starts the wallet, passing its balance, autofunding
 * and pending load amount in that order.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.dashboard.GetWalletResponse

private object StartWalletMapper : (GetWalletResponse) -> DashboardState {
    override fun invoke(result: GetWalletResponse): DashboardState {
        return DashboardState.StartWallet(result.balance, result.autofunding, result.pendingLoadAmount)
    }
}
