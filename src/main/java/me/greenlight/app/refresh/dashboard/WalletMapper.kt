/*
 * Copies the wallet response's balance, autofunding and pending load amount into the dashboard
 * state that starts the wallet.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.GetWalletResponse

object WalletMapper: Function<GetWalletResponse, DashboardState.StartWallet> {
    override fun apply(it: GetWalletResponse): DashboardState.StartWallet =
        DashboardState.StartWallet(it.balance, it.autofunding, it.pendingLoadAmount)
}
