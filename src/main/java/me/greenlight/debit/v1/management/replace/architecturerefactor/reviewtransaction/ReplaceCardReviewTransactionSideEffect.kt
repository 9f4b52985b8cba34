/*
 * One-shot effects the review-transaction view model emits for the screen to carry out: show a
 * support dialog or a toast, navigate on with the reported state, place a support call, or take
 * the loaded history items.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.HistoryItem

internal sealed class ReplaceCardReviewTransactionSideEffect {
    // DIALOG
    data class ShowCallCustomerServiceDialog(val config: DialogConfig) : ReplaceCardReviewTransactionSideEffect()

    // NAVIGATION
    data class NavigateToReplaceCardCompleteOrder(val reportedState: String) : ReplaceCardReviewTransactionSideEffect()

    /**
     * Carries no data; the view model emits it only after the call permission is reported as
     * granted.
     */
    object CallCustomerService : ReplaceCardReviewTransactionSideEffect()

    // LIST
    data class LoadHistoryItems(val historyItems: List<HistoryItem>) : ReplaceCardReviewTransactionSideEffect()

    // TOAST
    data class ShowToast(val toastMessage: ToastMessage) : ReplaceCardReviewTransactionSideEffect()
}
