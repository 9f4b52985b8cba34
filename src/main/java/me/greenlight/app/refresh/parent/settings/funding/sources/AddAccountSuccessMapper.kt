/*
 * Turns a BankAccountCreateResponse into an EditAccount.Success state that carries the whole
 * response unchanged, so later steps can read its fields.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse

object AddAccountSuccessMapper : Function<BankAccountCreateResponse, FundingAccountsState.EditAccount.Success> {
	override fun apply(res: BankAccountCreateResponse): FundingAccountsState.EditAccount.Success {
		return FundingAccountsState.EditAccount.Success(res)
	}
}
