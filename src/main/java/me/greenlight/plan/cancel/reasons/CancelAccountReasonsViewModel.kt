/*
 * Turns user actions on the cancellation-reason screen into state updates and one-off side
 * effects. Start logs a screen view and emits the reasons list as a side effect rather than
 * storing it in state. SelectReason changes a flag on one reason inside the list the action
 * carries, then stores that list and the selection in state. ClickContinue asks the billing
 * repository whether an incentive was accepted within MONTHS_TO_CONSIDER months and picks the next
 * step from the answer.
 */
package me.greenlight.plan.cancel.reasons

import javax.inject.Inject
import me.greenlight.common.extensions.moveAnElementToTheEnd
import me.greenlight.common.utils.GLLog
import me.greenlight.plan.BillingRepository
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsSideEffect.ContinueClicked
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsSideEffect.NavigateToCancelAccountConfirmation
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsSideEffect.ReasonsList
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsSideEffect.SubReasonsFlyUpShowed
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.cancel.util.CancelAccountReason.Companion.shuffledListOfValues
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CancelAccountReasonsViewModel @Inject constructor(
    private val planAnalytics: PlanAnalytics,
    private val billingRepository: BillingRepository,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<
    CancelAccountReasonsAction,
    CancelAccountReasonsViewState,
    CancelAccountReasonsSideEffect>(CancelAccountReasonsViewState(), schedulersProvider) {

    override fun handleUserAction(action: CancelAccountReasonsAction, currentState: CancelAccountReasonsViewState) {
        when (action) {
            is CancelAccountReasonsAction.Start -> {
                planAnalytics.logLoadScreen("Cancellation Reason Viewed")
                fetchReasonsList()
            }
            is CancelAccountReasonsAction.ClickContinue ->
                checkIncentiveAcceptedLastYear(action) // verify if user used this promo before
            is CancelAccountReasonsAction.ClickSubReasonButton ->
                emitSideEffect(SubReasonsFlyUpShowed)
            is CancelAccountReasonsAction.SelectReason -> {
                val cancelReasonSubReasonSelected = action.cancelReasonSubReasonSelected
                // Finds the list entry equal to the selected reason and sets its flag to the
                // inverse of the selected reason's own flag, so false becomes true. The list is
                // changed in place, and the same list reference is then put into state.
                action.listOfReasons[action.listOfReasons.indexOf(
                    cancelReasonSubReasonSelected.reasonSelected
                )].apply {
                    this.isSelected = cancelReasonSubReasonSelected.reasonSelected?.let { !it.isSelected } == true
                }
                updateState {
                    copy(
                        cancelReasonSubReasonSelected = action.cancelReasonSubReasonSelected,
                        listOfReasons = action.listOfReasons
                    )
                }
            }
        }
    }

    /**
     * The order is shuffled, but MISC is moved to the end, so it always shows last.
     */
    private fun fetchReasonsList() =
        emitSideEffect(
            ReasonsList(
                shuffledListOfValues.toMutableList()
                    .moveAnElementToTheEnd(CancelAccountReason.MISC)
            )
        )

    /**
     * The outcome reaches the screen only through side effects or emitError, never through
     * updateState.
     */
    private fun checkIncentiveAcceptedLastYear(
        action: CancelAccountReasonsAction.ClickContinue
    ) = billingRepository.isIncentiveAccepted(MONTHS_TO_CONSIDER)
        .subscribe({
            // An accepted incentive sends the user straight to confirmation, so the selected
            // reason is not forwarded on that path.
            if (it.incentiveAccepted) {
                emitSideEffect(NavigateToCancelAccountConfirmation)
            } else {
                emitSideEffect(
                    ContinueClicked(
                        action.cancelReasonSubReasonSelected
                    )
                )
            }
        },
        {
            // Null messages become empty strings so that the log call always gets non-null text.
            GLLog.e(
                CANCEL_ACCOUNT_REASONS_LOGS_TAG,
                it.localizedMessage ?: "",
                mapOf("error" to (it.message ?: ""))
            )
            emitError(it)
        })
        .let {
            it.addToCompositeDisposable()
        }

    companion object {
        private const val CANCEL_ACCOUNT_REASONS_LOGS_TAG = "CancelAccountReasonsViewModel"
        /**
         * The number of months passed to isIncentiveAccepted as the look-back window.
         */
        private const val MONTHS_TO_CONSIDER = 10
    }
}
