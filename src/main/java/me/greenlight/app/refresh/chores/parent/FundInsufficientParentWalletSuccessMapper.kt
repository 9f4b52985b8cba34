/*
 * On successful wallet funding, emits a success state carrying the successAction stored on the
 * triggering action.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.WalletFundsCreateResponse

internal class FundInsufficientParentWalletSuccessMapper(private val action: ParentChoresAction.FundInsufficientParentWallet) : Function<WalletFundsCreateResponse, ParentChoresState.InsufficientParentWalletFunded.Success> {
    /**
     * The response value is unused, so only the action given at construction decides the state.
     */
    override fun apply(it: WalletFundsCreateResponse) = ParentChoresState.InsufficientParentWalletFunded.Success(action.successAction)
}
