/*
 * Defines the user actions as a sealed class: singletons for the customer service call and its
 * permission outcome, and data classes for viewing and retrying.
 */
package me.greenlight.credit.home.transactiondetails

import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem

sealed class CreditTransactionDetailsUserAction {
    object ClickCustomerServiceNumber : CreditTransactionDetailsUserAction()

    object ClickCallPermissionGrantedAction : CreditTransactionDetailsUserAction()

    object ClickCallPermissionDeniedAction : CreditTransactionDetailsUserAction()

    /**
     * Both fields default to null, so the item data, the token, both or neither may be given.
     */
    data class ClickRetryButton(
        val transactionRecyclerViewData: TransactionRecyclerViewItem.TransactionRecyclerViewData? = null,
        val transactionToken: String? = null
    ) : CreditTransactionDetailsUserAction()

    /**
     * Carries the same two fields as ClickRetryButton.
     */
    data class ViewScreen(
        val transactionRecyclerViewData: TransactionRecyclerViewItem.TransactionRecyclerViewData? = null,
        val transactionToken: String? = null
    ) : CreditTransactionDetailsUserAction()
}
