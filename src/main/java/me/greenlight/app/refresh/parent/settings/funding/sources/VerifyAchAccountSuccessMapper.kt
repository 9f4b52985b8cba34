/*
 * Ignores the BankAccountVerifyUpdateResponse contents and always returns the
 * FundingAccountUpdated.Success singleton, so callers learn only that the verify update completed
 * without error.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.BankAccountVerifyUpdateResponse

object VerifyAchAccountSuccessMapper : Function<BankAccountVerifyUpdateResponse, FundingAccountsState.FundingAccountUpdated.Success> {
	override fun apply(res: BankAccountVerifyUpdateResponse): FundingAccountsState.FundingAccountUpdated.Success {
		return FundingAccountsState.FundingAccountUpdated.Success
	}
}
