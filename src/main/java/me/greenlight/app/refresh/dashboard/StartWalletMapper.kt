/*
 * Copies the balance, autofunding and pending load amount from a wallet response into a
 * StartWallet state. No other response fields are used.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.GetWalletResponse

object StartWalletMapper: Function<GetWalletResponse, DashboardState.StartWallet> {
    override fun apply(it: GetWalletResponse): DashboardState.StartWallet {
        return DashboardState.StartWallet(it.balance, it.autofunding, it.pendingLoadAmount)
    }
}
