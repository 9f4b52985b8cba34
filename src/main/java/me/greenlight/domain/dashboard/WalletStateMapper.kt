/*
 * Builds the start wallet state from a wallet response by passing its balance, autofunding and
 * pending load amount in that order.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.dashboard.GetWalletResponse

internal object WalletStateMapper : (GetWalletResponse) -> DashboardState {
    override fun invoke(getWalletResponse: GetWalletResponse): DashboardState = DashboardState.StartWallet(
        getWalletResponse.balance,
        getWalletResponse.autofunding,
        getWalletResponse.pendingLoadAmount
    )
}
