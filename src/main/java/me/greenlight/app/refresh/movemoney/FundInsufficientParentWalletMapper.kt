/*
 * Maps any wallet-funding response to the single `InsufficientParentWalletFunded` state, ignoring
 * the response contents.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.WalletFundsCreateResponse

internal object FundInsufficientParentWalletMapper : Function<WalletFundsCreateResponse, MoveMoneyState.InsufficientParentWalletFunded> {

    override fun apply(response: WalletFundsCreateResponse) = MoveMoneyState.InsufficientParentWalletFunded
}
