/*
 * Drives the credit denial screen. On ViewScreen it logs an analytics event, marks the rejection
 * as viewed through the repository, then reads the denial copy from the cache. Retry only re-reads
 * the copy. State goes from ShowLoading to Idle with the denied-decision text, or to
 * ShowFullScreenError if the cache read throws. Back and dashboard actions emit a side effect
 * instead of changing state.
 */
package me.greenlight.credit.applicationdenial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import javax.inject.Inject

class CreditApplicationDenialViewModel @Inject constructor(
    private val creditApplicationRepository: CreditApplicationRepository,
    private val analytics: Analytics,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<CreditApplicationDenialAction, CreditApplicationDenialViewState, CreditApplicationDenialSideEffect>(
    CreditApplicationDenialViewState.Initial,
    schedulersProvider,
) {
    override fun handleUserAction(
        action: CreditApplicationDenialAction,
        currentState: CreditApplicationDenialViewState,
    ) {
        when (action) {
            // Back press and the dashboard button are handled alike: both only emit the pop-back
            // side effect and leave state untouched.
            CreditApplicationDenialAction.OnBackPressed,
            CreditApplicationDenialAction.GoToDashboardClick
            -> emitSideEffect(CreditApplicationDenialSideEffect.PopBackToFamilyMember)

            is CreditApplicationDenialAction.ViewScreen -> {
                analytics.logEvent(
                    name = SegmentEvent.CREDIT_DENIAL.event,
                    payload = mapOf("source" to "credit_application")
                )
                rejectionViewed()
            }

            // Retry reloads only the copy; the rejection is not marked as viewed a second time.
            CreditApplicationDenialAction.Retry -> fetchFccCopy()
        }
    }

    private fun fetchFccCopy() {
        updateState { CreditApplicationDenialViewState.ShowLoading }
        // Catches a throw from getFccCopy in the coroutine below, so a failed read ends on the
        // full-screen error state instead of going unhandled.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            updateState { CreditApplicationDenialViewState.ShowFullScreenError }
        }
        viewModelScope.launch(errorHandler) {
            val fccCopy = creditAccountDataCache.getFccCopy()
            updateState { CreditApplicationDenialViewState.Idle(description = fccCopy.applicationDecisionDenied) }
        }
    }

    private fun rejectionViewed() {
        // The copy is loaded whether or not marking the rejection as viewed succeeds
        creditApplicationRepository.rejectionViewed()
            .doOnSubscribe { updateState { CreditApplicationDenialViewState.ShowLoading } }
            .subscribe(
                { fetchFccCopy() },
                { fetchFccCopy() }
            )
            .let { it.addToCompositeDisposable() }
    }
}
