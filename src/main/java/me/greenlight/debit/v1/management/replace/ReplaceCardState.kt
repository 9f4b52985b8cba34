/*
 * A closed set of states for replacing a card, built on BaseState; most are payload-free
 * singletons, while the data classes carry the values a state needs, such as transactions, a
 * reported state string or a toast message.
 */
package me.greenlight.debit.v1.management.replace

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.model.HistoryItem

sealed class ReplaceCardState : BaseState() {
    object Started : ReplaceCardState()
    object GenericError : ReplaceCardState()
    object Loading : ReplaceCardState()
    object ReviewTransactionsClicked : ReplaceCardState()
    object DisputeTransactionClicked : ReplaceCardState()
    data class ChangeAddressClicked(val isEligibleToChangeAddress: Boolean) : ReplaceCardState()
    object NextClicked : ReplaceCardState()
    object Noop : ReplaceCardState()
    /**
     * Wraps the Throwable itself, while ErrorMessage below carries only an Int resource id.
     */
    data class Error(val throwable: Throwable) : ReplaceCardState()
    data class ErrorMessage(val stringRes: Int) : ReplaceCardState()
    data class ShowShippingOptions(val shouldShowShippingOptions: Boolean) : ReplaceCardState()
    data class NavigateToReplaceCardReviewTransaction(val reportedState: String) : ReplaceCardState()
    data class NavigateToReplaceCardCompleteOrder(val reportedState: String) : ReplaceCardState()
    data class ReviewTransactionsStarted(val transactions: List<HistoryItem>) : ReplaceCardState()
    /**
     * Each subclass passes its toastMessage up as message, so code can read message for either
     * outcome without checking which subclass it has.
     */
    sealed class ConfirmClicked(val message: ToastMessage) : ReplaceCardState() {
        data class Success(val toastMessage: ToastMessage) : ConfirmClicked(message = toastMessage)
        data class Error(val toastMessage: ToastMessage) : ConfirmClicked(message = toastMessage)
    }

    object Navigated : ReplaceCardState()
}
