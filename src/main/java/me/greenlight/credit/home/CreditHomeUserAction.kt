/*
 * Lists every user action on the credit home screen. Plain taps are singleton objects, while data
 * classes carry a user id, a transaction, a cache directory with display flags, or the
 * recent-transactions state. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package me.greenlight.credit.home

import java.io.File

import me.greenlight.credit.home.transactions.compose.Transaction

sealed class CreditHomeUserAction {
    object ClickActivateYourCard : CreditHomeUserAction()
    object ClickAutoPayment : CreditHomeUserAction()
    object ClickCashRewards : CreditHomeUserAction()
    object ClickManagePayments : CreditHomeUserAction()
    object ClickPay : CreditHomeUserAction()
    object ClickStatements : CreditHomeUserAction()
    object ClickTryAgain : CreditHomeUserAction()
    object ClickTurnOnAutoInvesting : CreditHomeUserAction()
    object ClickReturnToDashboard : CreditHomeUserAction()
    object ClickBlogPost : CreditHomeUserAction()
    /**
     * The -1 default lets the action be built without an id, and as a data class two such
     * instances compare equal.
     */
    data class ClickFamilySpendingChip(val userId: Int = -1) : CreditHomeUserAction()
    data class ClickFamilySpendingItem(val scrollToUserId: Int = -1) : CreditHomeUserAction()
    object ClickTryAgainPayments : CreditHomeUserAction()
    object ClickTryAgainRewards : CreditHomeUserAction()
    object ClickTryAgainStatements : CreditHomeUserAction()
    object ClickTryAgainTransactions : CreditHomeUserAction()
    object ClickTryAgainFamilySpending : CreditHomeUserAction()
    object ClickFamilySpending : CreditHomeUserAction()
    object ClickShowRecentTransactions : CreditHomeUserAction()
    data class ClickTransactionDetails(
        val transaction: Transaction,
    ) : CreditHomeUserAction()
    object ClickSettings : CreditHomeUserAction()
    /**
     * Only `cacheDir` is required, so `ViewScreen(dir)` has both flags false and a null payment
     * subtype.
     */
    data class ViewScreen(
        val cacheDir: File,
        val scrollToFamilySpending: Boolean = false,
        val showPaymentSuccess: Boolean = false,
        val paymentSuccessPaymentSubtype: String? = null,
    ) : CreditHomeUserAction()
    object RefreshScreen : CreditHomeUserAction()
    object ClickAddAuthUserTile : CreditHomeUserAction()
    /**
     * Carries the recent-transactions state as it was when the action was created.
     */
    data class SetLoadingOnTransactions(
        val currentState: CreditHomeViewState.RecentTransactionsViewState,
    ) : CreditHomeUserAction()
}
