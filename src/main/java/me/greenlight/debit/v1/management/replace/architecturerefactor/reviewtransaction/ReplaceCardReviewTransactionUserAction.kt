/*
 * Inputs the screen sends to the view model: Start loads recent transactions, dispute opens a
 * support dialog, the permission result picks a call or a toast, and Next navigates on.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction

internal sealed class ReplaceCardReviewTransactionUserAction {
    object Start : ReplaceCardReviewTransactionUserAction()

    object ClickDisputeTransaction : ReplaceCardReviewTransactionUserAction()

    data class CallPermissionResult(val isPermissionGranted: Boolean) : ReplaceCardReviewTransactionUserAction()

    object ClickNext : ReplaceCardReviewTransactionUserAction()
}
