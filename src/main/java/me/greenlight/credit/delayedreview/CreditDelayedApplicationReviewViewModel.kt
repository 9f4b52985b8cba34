/*
 * Drives the delayed credit application review screen by turning user actions into navigation side
 * effects or state changes. Loading copy text from the credit account data cache first sets
 * ShowLoading. It then sets Idle with the pending-decision message, or ShowFullScreenError if the
 * fetch throws. ViewScreen logs an analytics event before loading, while Retry only reloads.
 */
package me.greenlight.credit.delayedreview

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class CreditDelayedApplicationReviewViewModel @Inject constructor(
    private val analytics: Analytics,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<
        CreditDelayedApplicationReviewAction,
        CreditDelayedApplicationReviewState,
        CreditDelayedApplicationReviewSideEffect>(
    CreditDelayedApplicationReviewState.Initial,
    schedulersProvider
) {

    override fun handleUserAction(
        action: CreditDelayedApplicationReviewAction,
        currentState: CreditDelayedApplicationReviewState
    ) {
        when (action) {
            // Back press and the dashboard button share one outcome, popping the back stack, and
            // neither changes the state.
            CreditDelayedApplicationReviewAction.OnBackPressed,
            CreditDelayedApplicationReviewAction.GoToDashboardClick -> {
                emitSideEffect(CreditDelayedApplicationReviewSideEffect.PopBackstackToFamilyMember)
            }

            CreditDelayedApplicationReviewAction.ViewScreen -> {
                analytics.logEvent(
                    SegmentEvent.CREDIT_DECISION_PENDING_REVIEW.event,
                    mapOf("source" to "credit_application")
                )
                fetchFccCopy()
            }

            CreditDelayedApplicationReviewAction.Retry -> {
                fetchFccCopy()
            }
        }
    }

    private fun fetchFccCopy() {
        updateState {
            CreditDelayedApplicationReviewState.ShowLoading
        }
        // An uncaught exception other than cancellation in the launched coroutine lands here and
        // replaces the loading state with the error screen, from which Retry can fetch again.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            updateState { CreditDelayedApplicationReviewState.ShowFullScreenError }
        }
        viewModelScope.launch(exceptionHandler) {
            // Only the applicationDecisionPending text of the fetched copy reaches the state.
            val fccCopy = creditAccountDataCache.getFccCopy()
            updateState {
                CreditDelayedApplicationReviewState.Idle(
                    message = fccCopy.applicationDecisionPending
                )
            }
        }
    }
}
