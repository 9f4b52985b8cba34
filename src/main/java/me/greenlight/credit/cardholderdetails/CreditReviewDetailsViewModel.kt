/*
 * Maps each screen action to analytics and navigation. ViewScreen logs a milestone event.
 * ClickNext and back presses log the same tap event with an action payload of "next" or "back",
 * and ClickNext also emits the navigation side effect. State never moves from the empty initial
 * view state.
 */
package me.greenlight.credit.cardholderdetails

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

internal class CreditReviewDetailsViewModel @Inject constructor(
    private val analytics: Analytics,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditReviewDetailsAction, CreditReviewDetailsViewState, CreditReviewDetailsSideEffect>(
    initialState = CreditReviewDetailsViewState(),
    schedulersProvider = schedulersProvider
) {
    override fun handleUserAction(action: CreditReviewDetailsAction, currentState: CreditReviewDetailsViewState) {
        when (action) {
            CreditReviewDetailsAction.ClickNext -> {
                logCreditReviewDetailsEvent("next")
                emitSideEffect(CreditReviewDetailsSideEffect.NavigateToCreditTerms)
            }
            CreditReviewDetailsAction.CreditReviewDetailsBackPressed ->
                logCreditReviewDetailsEvent("back")

            CreditReviewDetailsAction.ViewScreen ->
                analytics.logEvent("Credit T&C's Milestone")
        }
    }

    /**
     * Builds a one-entry payload under a shared event name; for example, "back" gives
     * {action=back}.
     */
    private fun logCreditReviewDetailsEvent(payloadValue: String) {
        val payloadDefault = mapOf(
            "action" to payloadValue
        )

        analytics.logEvent(name = "Credit CH Details Tapped", payload = payloadDefault)
    }
}
