/*
 * Defines the closed set of states a replace-card screen can be in, from loading and errors
 * through each user action to the outcome of confirming. Because the class is sealed, a `when`
 * over these states can be exhaustive, and any state that carries data holds it in its
 * constructor.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.arch.base.BaseState

sealed class ReplaceCardState : BaseState() {
    object Navigated : ReplaceCardState()
    object Noop : ReplaceCardState()
    object GenericError : ReplaceCardState()
    data class Error(val throwable: Throwable) : ReplaceCardState()
    data class ErrorMessage(val stringRes: Int) : ReplaceCardState()

    object Loading : ReplaceCardState()

    object ReportCardDamagedClicked : ReplaceCardState()
    data class ReportCardLostOrStolenClicked(
        val reportedState: String
    ) : ReplaceCardState()

    object ReviewTransactionsClicked : ReplaceCardState()
    data class ReviewTransactionsStarted(
        val transactions: List<HistoryItem>
    ) : ReplaceCardState()

    object DisputeTransactionClicked : ReplaceCardState()

    object NextClicked : ReplaceCardState()

    data class ChangeAddressClicked(
        val isEligibleToChangeAddress: Boolean
    ) : ReplaceCardState()

    /**
     * Both outcomes pass their toast up as `message`, so a handler can read the toast without
     * first checking which outcome occurred.
     */
    sealed class ConfirmClicked(val message: ToastMessage) : ReplaceCardState() {
        data class Success(
            val toastMessage: ToastMessage
        ) : ConfirmClicked(toastMessage)

        data class Error(
            val toastMessage: ToastMessage
        ) : ConfirmClicked(toastMessage)
    }
}
