/*
 * A view model for the credit approval screen that turns user actions into state updates,
 * analytics events and one-off side effects. handleUserAction dispatches each action. Loading the
 * screen or retrying fetches the post-terms documents and the active application, then fills the
 * state with the documents, a formatted credit limit and an APR. Accepting the offer posts
 * acceptance of the post-terms documents and navigates on success. Document link taps look up a
 * PDF URL among the documents already held in state, so they depend on an earlier successful load.
 */
package me.greenlight.credit.approval

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.data.models.Document
import me.greenlight.credit.data.models.DocumentsType
import me.greenlight.credit.data.repository.ApplicationRepository
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class CreditApprovalViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val analytics: Analytics,
    schedulersProvider: SchedulersProvider,
    internal val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditApprovalAction, CreditApprovalViewState, CreditApprovalSideEffect>(
    initialState = CreditApprovalViewState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(action: CreditApprovalAction, currentState: CreditApprovalViewState) {
        when (action) {
            // ViewScreen and ClickToTryAgain both call getDocuments, but only ViewScreen logs the
            // screen event, so a retry does not log it again.
            CreditApprovalAction.ViewScreen -> {
                analytics.logEvent(name = "Credit Approval", mapOf("source" to "credit_application"))
                getDocuments()
            }
            CreditApprovalAction.ClickToTryAgain -> getDocuments()
            CreditApprovalAction.ClickAcceptOfferButton -> acceptOffer()
            CreditApprovalAction.ClickToExit -> {
                // Both exit events are logged before the confirmation dialog appears, so a user
                // who then cancels the dialog has still been recorded as skipping.
                logCreditApprovalEvents("skipped")
                logCreditDelayOfferAcceptance()
                emitSideEffect(CreditApprovalSideEffect.ShowExitConfirmationDialog)
            }

            CreditApprovalAction.ClickConfirmToExit -> emitSideEffect(CreditApprovalSideEffect.NavigateToParentDashboard)
            is CreditApprovalAction.ClickHyperLink -> {
                // The title is null when fromString finds no match, and that null is passed on to
                // the navigation side effect.
                val documentTypeTitleRes = ApprovalDocumentsType.fromString(action.type.documentType)?.titleRes
                // If the documents have not loaded or none matches, the URL is an empty string and
                // navigation still happens.
                val pdfUrl = getPdfUrlByType(action.type, currentState.documents)
                emitSideEffect(
                    CreditApprovalSideEffect.NavigateToDocument(
                        documentPdfUrl = pdfUrl,
                        documentTitleRes = documentTypeTitleRes
                    )
                )
                logPostDocumentsEvent(action.type)
            }
        }
    }

    private fun getDocuments() {
        updateState {
            // Clearing isFullError lets a retry replace the error screen with the loading state.
            copy(
                    isLoading = true,
                    isFullError = false
            )
        }
        // Any exception from either repository call ends loading and shows the full-screen error.
        // The exception itself is not used.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            updateState {
                copy(isLoading = false, isFullError = true)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // The two calls run one after the other. If the first throws, the second is skipped
            // and none of the loaded values reach the state.
            val response = applicationRepository.getPostTermsDocuments()
            val activeApplication = applicationRepository.getActiveApplication()
            updateState {
                copy(
                    isLoading = false,
                    documents = response.documentsList,
                    creditLimit = activeApplication.creditApplication?.initialCreditLimit?.toInt()?.toBigDecimal()
                        ?.formatToUSCurrency(true) ?: "",
                    apr = activeApplication.creditApplication?.initialApr?.toBigDecimal()?.formatToPercentage() ?: ""
                )
            }
        }
    }

    private fun acceptOffer() {
        // Disabling the button blocks repeat taps while the request is in flight.
        emitSideEffect(CreditApprovalSideEffect.ShowLoadingToast)
        updateState {
            copy(isAcceptOfferButtonEnabled = false)
        }
        // Both the failure and the success path end with the accept button enabled again. On failure
        // the loading toast is not hidden here; an error is emitted instead.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            updateState {
                copy(isAcceptOfferButtonEnabled = true)
            }
            // The error is converted as a POST failure, matching the acceptDocuments request.
            emitError(creditApiErrorHandler.convertToUiError(exception, HttpMethod.POST))
        }
        viewModelScope.launch(exceptionHandler) {
            applicationRepository.acceptDocuments(DocumentsType.POST_TERMS)
            // The "accepted" event is logged only after acceptDocuments returns without throwing.
            logCreditApprovalEvents("accepted")
            updateState {
                copy(isAcceptOfferButtonEnabled = true)
            }
            emitSideEffect(CreditApprovalSideEffect.HideLoadingToast)
            emitSideEffect(CreditApprovalSideEffect.NavigateToCashRewards)
        }
    }

    /**
     * Types are compared ignoring case. With duplicate types, the first match's content is used.
     * With no match, the result is an empty string.
     */
    fun getPdfUrlByType(type: ApprovalDocumentsType, documents: List<Document>) =
        documents.find { type.documentType.equals(it.type, ignoreCase = true) }?.content ?: ""

    private fun logCreditApprovalEvents(payloadValue: String) {
        analytics.logEvent(name = "Credit Approved Offer Decisioned", mapOf("action" to payloadValue))
    }

    private fun logCreditDelayOfferAcceptance() {
        analytics.logEvent(name = "Credit Delayed Offer Acceptance")
    }

    private fun logPostDocumentsEvent(type: ApprovalDocumentsType) = analytics.logEvent(
        name = "Credit Post Terms Tapped", mapOf("document" to when (type) {
            ApprovalDocumentsType.REWARDS_DISCLOSURE -> "viewed_post_rewards"
            ApprovalDocumentsType.CARD_MEMBER_AGREEMENT -> "viewed_post_cma"
            ApprovalDocumentsType.TERMS_SCHEDULE -> "viewed_post_terms_schedule"
            ApprovalDocumentsType.BENEFITS_DISCLOSURE -> "viewed_post_guide_benefits"
        })
    )
}
