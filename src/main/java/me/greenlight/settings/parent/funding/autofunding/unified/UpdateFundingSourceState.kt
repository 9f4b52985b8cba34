/*
 * Records a newly chosen funding account in the state: its id, and whether it is a debit account.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType

/**
 * Updates state with the parent's selected funding source
 * @param fundingAccountItem Selected FundingAccountItem
 */
internal class UpdateFundingSourceState(private val fundingAccountItem: FundingAccountItem) :
    (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // debitSelected is true only for TYPE_DEBIT and false for any other type;
        // autoFundingSources and other fields are kept.
        return updateState.copy(
            debitSelected = fundingAccountItem.type == FundingAccountItemType.TYPE_DEBIT,
            fundingAccountId = fundingAccountItem.id
        )
    }
}
