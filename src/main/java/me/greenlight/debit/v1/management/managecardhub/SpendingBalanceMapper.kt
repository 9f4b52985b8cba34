/*
 * Builds the spending-balance check from the first rule summary of type spend_anywhere. It records
 * whether that rule's full balance is zero and which funding request id to carry. The id is -1
 * when there is no such rule, when the rule has no id, or when its new request is a wallet return
 * change.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.common.extensions.isTrue
import me.greenlight.common.extensions.isZero
import me.greenlight.platform.core.data.RequestType
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object SpendingBalanceMapper : (List<SpendingRuleSummary>) -> CardsState.SpendingBalanceChecked {
    override fun invoke(rules: List<SpendingRuleSummary>): CardsState.SpendingBalanceChecked {
        val ruleSummary = rules.firstOrNull { it.type == "spend_anywhere" }
        val hasSpendingBalance = ruleSummary?.fullBalance?.isZero().isTrue()
        val newFundingRequestId = if (ruleSummary?.newFundingRequestType == RequestType.WALLET_RETURN_CHANGE) {
            -1
        } else {
            ruleSummary?.newFundingRequestId ?: -1
        }
        return CardsState.SpendingBalanceChecked(hasSpendingBalance, newFundingRequestId)
    }
}
