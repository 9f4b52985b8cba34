/*
 * Ignores the returned Wallet and always yields the FundingAccountRemoved.Success singleton, so no
 * wallet data reaches the state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.Wallet

object DeleteAchAccountSuccessMapper : Function<Wallet, FundingAccountsState.FundingAccountRemoved.Success> {
	override fun apply(res: Wallet): FundingAccountsState.FundingAccountRemoved.Success {
		return FundingAccountsState.FundingAccountRemoved.Success
	}
}
