/*
 * Reports that only unverified funding exists when no valid funding account exists and at least
 * one deposit awaits verification, and passes the first such deposit as the pending info.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.funding.PendingFundingAccountResponse

internal object HasUnverifiedFundingSourcesMapper :
    (PendingFundingAccountResponse) -> CardsState.HasUnverifiedFundingSourceChecked {
    override fun invoke(
        it: PendingFundingAccountResponse
    ): CardsState.HasUnverifiedFundingSourceChecked {
        val unverifiedSource = it.verifyDeposits.firstOrNull()
        // For example, a valid account plus pending deposits gives false and null, and no valid
        // account with no pending deposits also gives false.
        val hasUnverifiedFunding = !it.hasAnyValidFundingAccount && unverifiedSource != null
        return CardsState.HasUnverifiedFundingSourceChecked(
            hasUnverifiedFunding,
            if (hasUnverifiedFunding) unverifiedSource else null
        )
    }
}
