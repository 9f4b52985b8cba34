/*
 * Picks the verification screen for one funding account item by finding its id among the pending
 * verifications of freshly loaded funding accounts, then building a new item from the pending info
 * and the ACH or debit info.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal class VerifyFundingAccountMapper(
    private val fundingAccountItem: FundingAccountItem
) : (FundingAccounts) -> FundingAccountsState? {

    override fun invoke(it: FundingAccounts): FundingAccountsState? {
        // A null pending list, or no entry with the same id, returns Noop at once; for example,
        // item id 7 checked against pending ids 3 and 5 gives Noop.
        val pending = it.pendingVerification
            ?.find { info -> fundingAccountItem.id == info.id }
            ?: return FundingAccountsState.Noop
        // A matching item without its account info yields no state
        return when (fundingAccountItem.type) {
            // An ACH item needs achAccountInfo, and the new item is built from the pending entry
            // plus that info.
            FundingAccountItemType.TYPE_ACH -> {
                fundingAccountItem.achAccountInfo
                    ?.let { achAccount ->
                        FundingAccountsState.OpenVerifyAchAccount(
                            fundingAccountItem = FundingAccountItem.Builder.ofType(
                                pendingVerificationInfo = pending,
                                achAccountInfo = achAccount
                            )
                        )
                    }
            }
            // A debit item follows the same path with debitAccountInfo and leads to the debit
            // verify state.
            FundingAccountItemType.TYPE_DEBIT -> {
                fundingAccountItem.debitAccountInfo
                    ?.let { debitAccount ->
                        FundingAccountsState.OpenVerifyDebitAccount(
                            fundingAccountItem = FundingAccountItem.Builder.ofType(
                                pendingVerificationInfo = pending,
                                debitAccountInfo = debitAccount
                            )
                        )
                    }
            }
            else -> {
                // Any type other than ACH or debit gives Noop, unlike missing account info, which
                // gives null.
                FundingAccountsState.Noop
            }
        }
    }
}
