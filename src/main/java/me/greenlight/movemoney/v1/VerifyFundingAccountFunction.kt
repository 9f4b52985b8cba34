/*
 * Looks for the given account id among the pending-verification funding accounts. On a match it
 * yields a NeedsVerificationError that carries a user-facing message and a funding account item
 * built from that account. Otherwise it yields Noop.
 */
package me.greenlight.movemoney.v1

import me.greenlight.movemoney.v1.MoveMoneyState.Noop
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal class VerifyFundingAccountFunction(
    private val accountId: String
) : (FundingAccounts) -> MoveMoneyState {

    override fun invoke(fundingAccounts: FundingAccounts): MoveMoneyState {
        // Ids are compared as strings, so accountId must equal id.toString() exactly. A null
        // pendingVerification list counts as no match.
        val pendingVerificationAccount =
            fundingAccounts.pendingVerification?.find { it.id.toString() == accountId }

        return if (pendingVerificationAccount != null) {
            // Inside run, the bare names refer to the matched account's properties, which are
            // copied field by field into a new PendingVerificationInfo.
            val pendingVerificationAccountItem = pendingVerificationAccount.run {
                FundingAccountItem.Builder.ofType(
                    PendingVerificationInfo(
                        id = id,
                        type = type,
                        accountHolder = accountHolder,
                        accountExpiration = accountExpiration,
                        accountLast4 = accountLast4,
                        businessDaysToDeposit = businessDaysToDeposit,
                        message = message,
                        createdById = createdById
                    )
                )
            }

            MoveMoneyState.NeedsVerificationError(
                message = "Please verify your funding account before adding money.",
                fundingAccountItem = pendingVerificationAccountItem
            )
        } else {
            Noop
        }
    }
}
