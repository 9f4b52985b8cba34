/*
 * Chooses which verification screen to open for one funding account item: it searches the
 * pendingVerification entries of a FundingAccounts result for the item's id and, on a match,
 * rebuilds the item from that pending entry.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.data.model.FundingAccounts

internal class VerifyFundingAccountMapper(private val fundingAccountItem: FundingAccountItem) : Function<FundingAccounts, FundingAccountsState> {
    override fun apply(it: FundingAccounts): FundingAccountsState {
        val pendingInfo = it.pendingVerification?.find {
            val id = fundingAccountItem.id()
            val pendingId = it.id()
            // An entry with a null id never matches, and a null pendingVerification list gives no
            // match at all.
            return@find pendingId?.let { pendingId -> id == pendingId } ?: false
        }

        // No match, or a type other than 0 or 1, yields Noop.
        return if (pendingInfo != null) {
            // type 0 is an ACH account, type 1 a debit account
            when (fundingAccountItem.type()) {
                0 -> {
                    FundingAccountsState.OpenVerifyAchAccount(FundingAccountItem.ofType(pendingInfo, fundingAccountItem.achAccountInfo()!!).build())
                }
                1 -> {
                    FundingAccountsState.OpenVerifyDebitAccount(FundingAccountItem.ofType(pendingInfo, fundingAccountItem.debitAccountInfo()!!).build())
                }
                else -> FundingAccountsState.Noop
            }
        } else {
            FundingAccountsState.Noop
        }
    }
}
