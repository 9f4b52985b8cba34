/*
 * Turns a BankAccountCreateResponse into AddPlaidAccount.Success with the full response; unlike
 * AddManualAchSuccessMapper, it never checks needsVerify or emits NavigateBack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse

object AddPlaidAccountSuccessMapper : Function<BankAccountCreateResponse, FundingAccountsState.AddPlaidAccount.Success> {
	override fun apply(res: BankAccountCreateResponse): FundingAccountsState.AddPlaidAccount.Success {
		return FundingAccountsState.AddPlaidAccount.Success(res)
	}
}
