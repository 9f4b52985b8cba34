/*
 * Finds the account named by the constructor's InstantFundingAccountCreateResponse in a fetched
 * FundingAccounts and builds a SubmitSuccess.Verify item from it.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountCreateResponse
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.data.model.FundingAccounts

class FundingAccountsVerifyMapper(
	private val instantFundingAccountResponse: InstantFundingAccountCreateResponse
) : Function<FundingAccounts, FundingAccountsState.SubmitSuccess.Verify> {
	override fun apply(fundingAccounts: FundingAccounts): FundingAccountsState.SubmitSuccess.Verify {
		val debit = fundingAccounts.debitAccounts?.firstOrNull {
			it.id() == instantFundingAccountResponse.funding?.id()
		}
		val verify = fundingAccounts.pendingVerification?.firstOrNull {
			// Unlike the debit lookup, this one also requires the type "debit".
			it.id() == instantFundingAccountResponse.funding?.id() && it.type() == "debit"
		}
		// Both lookups must succeed, because a missing match in either list makes !! throw a
		// NullPointerException.
		return FundingAccountsState.SubmitSuccess.Verify(FundingAccountItem.ofType(verify!!, debit!!).build())
	}
}
