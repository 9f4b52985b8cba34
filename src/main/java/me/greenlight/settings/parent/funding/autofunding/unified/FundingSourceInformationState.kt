package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType

/**
 * Updates state with parent's funding source information
 * @param selectedFundingAccount Selected funding account
 * @param autoFundingResponse AutoFundingResponse holding the autofunding preference id
 * @param sortedFundingAccountsList Sorted list of the parent's funding accounts
 */
internal class FundingSourceInformationState(
    val selectedFundingAccount: FundingAccountItem,
    val autoFundingResponse: AutoFundingResponse,
    val sortedFundingAccountsList: ArrayList<FundingAccountItem>
) : (AutoFundingState) -> AutoFundingState {
    /**
     * Writes isDebit and selectedFundingAccountId from one account, the same pair
     * UpdateFundingSourceState writes on a later selection.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        // Any type other than TYPE_DEBIT counts as not debit.
        val isDebit = selectedFundingAccount.type == FundingAccountItemType.TYPE_DEBIT
        val selectedFundingAccountId = selectedFundingAccount.id
        // Built fresh from the response id, so any AutoFundingSettings already in state is
        // replaced, not merged.
        val autoFundingSettings = AutoFundingSettings(
            autoFundingPreferenceId = autoFundingResponse.autofundingPreferenceId
        )
        return updateState.copy(
            autoFundingSettings = autoFundingSettings,
            fundingAccountId = selectedFundingAccountId,
            debitSelected = isDebit,
            autoFundingSources = sortedFundingAccountsList
        )
    }
}
