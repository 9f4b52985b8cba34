/*
 * Actions the account details view model handles: the screen being shown, a retry after a failure,
 * and a tap on a document item.
 */
package me.greenlight.credit.accountdetails

import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem

sealed class CreditAccountDetailsUserAction {
    object ViewScreen : CreditAccountDetailsUserAction()
    object TryAgain : CreditAccountDetailsUserAction()
    data class TermsAndConditionClick(val creditAccountDetailItem: CreditAccountDetailItem) :
        CreditAccountDetailsUserAction()
}
