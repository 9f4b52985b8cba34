/*
 * Maps a finished wallet funding response to the insufficient-parent-wallet-funded state and
 * ignores the response contents.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.wallet.WalletFundsCreateResponse

internal object FundInsufficientParentWallet1 : Function1<WalletFundsCreateResponse,
    MoveMoneyState> {
    public override operator fun invoke(response: WalletFundsCreateResponse): MoveMoneyState {
        return MoveMoneyState.InsufficientParentWalletFunded
    }
}
