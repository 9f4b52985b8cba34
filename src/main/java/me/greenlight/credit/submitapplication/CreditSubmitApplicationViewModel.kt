/*
 * Runs the credit application submit screen. When the screen is viewed, it logs an event, switches
 * to the countdown title and submits the application. The submit call is chained to a fetch of the
 * active application. Each response is routed by its latest status to approval or denial, or else
 * polled again. requestStartedAt is set before submitting and is shared by the time-window check
 * and the elapsed_time analytics. Any failure emits a UI error and navigates back.
 */
package me.greenlight.credit.submitapplication

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.diffInSeconds
import me.greenlight.common.extensions.toSeconds
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditActiveApplicationResponse
import me.greenlight.platform.foundation.Analytics

class CreditSubmitApplicationViewModel @Inject constructor(
    private val creditApplicationRepository: CreditApplicationRepository,
    private val analytics: Analytics,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<CreditSubmitApplicationAction, CreditSubmitApplicationState, CreditSubmitApplicationSideEffect>(
    CreditSubmitApplicationState.InitialState,
    schedulersProvider,
) {
    /**
     * Start time of the current submit attempt. It stays null until submitCreditApplication runs,
     * and while null the window check returns false and elapsed_time is 0.
     */
    private var requestStartedAt: Date? = null


    override fun handleUserAction(action: CreditSubmitApplicationAction, currentState: CreditSubmitApplicationState) {
        when(action) {
            is CreditSubmitApplicationAction.ViewScreen -> {
                logFinalizeAndSubmit()
                // The countdown length and its interval are both set to 5000 ms.
                updateState { CreditSubmitApplicationState.ChangeTitleWithTimer(COUNT_DOWN_TIME_IN_MILLIS, COUNT_DOWN_TIME_IN_MILLIS) }
                submitCreditApplication()
            }
        }
    }

    private fun submitCreditApplication() {
        // Recorded before the POST, so the window and elapsed times include the submit request
        // itself.
        setRequestStartedAt()
        // A failure in either the submit or the first active-application fetch reaches the error
        // handler tagged as POST.
        creditApplicationRepository.submitApplication()
            .flatMap { creditApplicationRepository.getActiveApplication() }
            .subscribe(
                { continueFlowOrRepeatActiveApplicationRequest(it) },
                { handleCreditApplicationError(it, HttpMethod.POST) }
            )
            .addToCompositeDisposable()
    }

    private fun continueFlowOrRepeatActiveApplicationRequest(response: CreditActiveApplicationResponse) {
        // A missing application or status becomes an empty name. Any status other than the two
        // processor decisions falls to the else branch.
        val latestStatus = response.creditApplication?.latestStatus?.name ?: ""
        when (CreditApplicationStatusType.fromString(latestStatus)) {
            CreditApplicationStatusType.APPROVED_BY_PROCESSOR -> {
                logCardProcessedApproved()
                emitSideEffect(CreditSubmitApplicationSideEffect.NavigateToCreditApproval)
            }
            CreditApplicationStatusType.REJECTED_BY_PROCESSOR -> {
                logCardProcessedCompleteButNotApproved()
                emitSideEffect(CreditSubmitApplicationSideEffect.NavigateToCreditDenial)
            }
            else -> if (!isRequestInRangeOf40Seconds()) {
                // The delayed-review path logs the same processing-complete event as a rejection.
                logCardProcessedCompleteButNotApproved()
                emitSideEffect(CreditSubmitApplicationSideEffect.NavigateToCreditDelayedReview)
            } else {
                checkIfApplicationIsActive()
            }
        }
    }

    // Polls the active application again after a short delay until a decision arrives.
    private fun checkIfApplicationIsActive() {
        // The one-second delay is applied to the response before it is handled, so each poll waits
        // after its fetch returns. Poll failures are tagged as GET.
        creditApplicationRepository.getActiveApplication()
            .delay(1, TimeUnit.SECONDS)
            .subscribe(
                { continueFlowOrRepeatActiveApplicationRequest(it) },
                { handleCreditApplicationError(it, HttpMethod.GET) }
            )
            .addToCompositeDisposable()
    }

    private fun handleCreditApplicationError(error: Throwable, httpMethod: HttpMethod) {
        // The error is shown first, then the screen navigates back, and no further poll is
        // scheduled.
        emitError(creditApiErrorHandler.convertToUiError(error, httpMethod))
        emitSideEffect(CreditSubmitApplicationSideEffect.NavigateBack)
    }

    fun isRequestInRangeOf40Seconds(now: Date = Date()): Boolean {
        // Without a recorded start time this returns false, which sends an undecided response
        // straight to delayed review.
        return requestStartedAt != null && requestStartedAt!!.diffInSeconds(now) <= FORTY_SECONDS
    }

    fun setRequestStartedAt(date: Date = Date()) {
        requestStartedAt = date
    }

    private fun logCardProcessedCompleteButNotApproved() {
        // elapsed_time is in milliseconds since the start; for example, a start of 1000 ms and a
        // current time of 4500 ms gives 3500.
        val properties: Map<String, Any?> = mapOf("elapsed_time" to (requestStartedAt?.let { Date().time - it.time } ?: 0L))
        analytics.logEvent("Credit Card Decision Processing Complete", properties)
    }

    private fun logCardProcessedApproved() {
        val properties: Map<String, Any?> = mapOf("elapsed_time" to (requestStartedAt?.let { Date().time - it.time } ?: 0L))
        analytics.logEvent("Credit Approval", properties)
    }

    private fun logFinalizeAndSubmit() {
        analytics.logEvent("Credit Application Finalize & Submit")
    }

    companion object {
        private const val COUNT_DOWN_TIME_IN_MILLIS = 5000L
        private val FORTY_SECONDS = 40.toSeconds()
    }
}
