package me.greenlight.credit.accountdetails.enhanced

import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

/**
 * User actions for the credit account details.
 */
sealed class CreditEnhancedAccountDetailsUserAction {

    /**
     * Fetches the account details.
     *
     * @property creditAccountSummary the credit account summary.
     */
    data class ViewScreen(val creditAccountSummary: CreditAccountSummaryResponse) : CreditEnhancedAccountDetailsUserAction()

    /**
     * Handles the click events for all the types of documents.
     *
     * @property creditAccountDetailItem the clicked document item.
     */
    data class TermsAndConditionClick(val creditAccountDetailItem: CreditAccountDetailItem) :
        CreditEnhancedAccountDetailsUserAction()

    /**
     * Fetches the account details once again.
     */
    object TryAgain : CreditEnhancedAccountDetailsUserAction()
}
