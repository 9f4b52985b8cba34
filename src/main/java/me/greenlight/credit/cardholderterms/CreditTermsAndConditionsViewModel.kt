/*
 * Runs a terms-and-conditions flow with one step per credit document, showing each document as a
 * PDF rendered for the display size. A ViewScreen action either uses the documents it carries or
 * fetches the pre-terms list from the repository, then downloads and renders the current step's
 * PDF into the view state and logs an analytics event for that document's type. Agreeing on any
 * step before the last emits a side effect to open the next step with the same list. Agreeing on
 * the last step posts acceptance of the pre-terms documents and navigates to the review screen.
 * Fetch or render failures show a full-screen error, and retry fetches the list again.
 */
package me.greenlight.credit.cardholderterms

import android.util.Size
import java.io.File
import javax.inject.Inject
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.PdfManager
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailDocumentType
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.CreditDocumentsType
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Analytics

class CreditTermsAndConditionsViewModel @Inject constructor(
    private val creditApplicationRepository: CreditApplicationRepository,
    private val pdfManager: PdfManager,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val analytics: Analytics,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditTermsAndConditionsAction, CreditTermsAndConditionsViewState, CreditTermsAndConditionsSideEffect>(
    CreditTermsAndConditionsViewState(0),
    schedulersProvider
) {

    override fun handleUserAction(
        action: CreditTermsAndConditionsAction,
        currentState: CreditTermsAndConditionsViewState
    ) {
        when (action) {
            is CreditTermsAndConditionsAction.ViewScreen -> {
                updateState { copy(showSkeleton = true) }
                // With no documents passed in, the step comes from the current state rather than
                // the action. A null step on the action falls back to 0.
                if (action.documents.isNullOrEmpty()) {
                    fetchDocuments(
                        currentState.currentStep,
                        action.cacheDirectory,
                        action.displaySize
                    )
                } else {
                    logCreditTermsAndConditionEvent(
                        getCreditTermsAndConditionEvent(
                            action.documents,
                            action.currentStep ?: 0
                        )
                    )
                    // The step must be a valid index into documents, because fetchPdf reads
                    // documents[documentPage] directly.
                    fetchPdf(
                        action.currentStep ?: 0,
                        action.documents,
                        action.cacheDirectory,
                        action.displaySize
                    )
                }
            }
            CreditTermsAndConditionsAction.ClickAgreeAndContinue -> {
                // An empty list has lastIndex -1, so with nothing loaded neither branch runs. For
                // example, with three documents lastIndex is 2: agreeing at step 2 accepts, and
                // agreeing at step 1 navigates to step 2.
                if (currentState.currentStep == currentState.documents.lastIndex) {
                    emitSideEffect(CreditTermsAndConditionsSideEffect.ShowLoadingToast)
                    acceptDocuments()
                } else if (currentState.documents.isNotEmpty()) {
                    emitSideEffect(
                        CreditTermsAndConditionsSideEffect.NavigateToNextPage(
                            currentState.currentStep + 1,
                            currentState.documents
                        )
                    )
                }
            }
            is CreditTermsAndConditionsAction.ClickRetry -> {
                updateState { copy(showFullScreenError = false) }
                updateState { copy(showSkeleton = true) }
                // The step stored in state is reused, and the failure branch of fetchPdf records
                // it there.
                fetchDocuments(
                    currentState.currentStep,
                    action.cacheDirectory,
                    action.displaySize
                )
            }
        }
    }

    private fun fetchDocuments(
        currentDocumentPage: Int,
        pdfCacheDirectory: File,
        displaySize: Size
    ) {
        // The response's documentsList becomes the list for every later step. The analytics event
        // is logged before the PDF finishes loading.
        val disposable = creditApplicationRepository.preTerms()
            .subscribe({ response ->
                val documents = response.documentsList
                logCreditTermsAndConditionEvent(
                    getCreditTermsAndConditionEvent(
                        documents,
                        currentDocumentPage
                    )
                )
                fetchPdf(currentDocumentPage, documents, pdfCacheDirectory, displaySize)
            }, {
                updateState { copy(showSkeleton = false, showFullScreenError = true) }
            })
        // The subscription is tied to the view model's composite disposable, so it is released
        // along with the view model.
        disposable.addToCompositeDisposable()
    }

    private fun fetchPdf(
        documentPage: Int,
        documents: List<CreditDocument>,
        pdfCacheDirectory: File,
        displaySize: Size
    ) {
        val disposable = pdfManager
            .downloadPdfAndRenderPage(
                documents[documentPage].content,
                pdfCacheDirectory,
                displaySize
            )
            .subscribe({ pdf ->
                updateState {
                    // Documents, step and rendered pages are written together only on success.
                    // Until then, ClickAgreeAndContinue still sees the previous list.
                    copy(
                        currentStep = documentPage,
                        currentDocumentPages = pdf,
                        documents = documents,
                        showSkeleton = false,
                        showFullScreenError = false
                    )
                }
            }, {
                // The step is kept even on failure, so a retry renders the same document again.
                updateState {
                    copy(
                        currentStep = documentPage,
                        showSkeleton = false,
                        showFullScreenError = true
                    )
                }
            })
        disposable.addToCompositeDisposable()
    }

    private fun acceptDocuments() {
        // Results are moved to the main scheduler before side effects or errors are emitted.
        val disposable = creditApplicationRepository.acceptDocuments(CreditDocumentsType.PRE_TERMS)
            .observeOn(schedulersProvider.main())
            .subscribe({
                // The loading toast shown before acceptance is dismissed before navigation.
                emitSideEffect(CreditTermsAndConditionsSideEffect.DismissToast)
                emitSideEffect(CreditTermsAndConditionsSideEffect.NavigateToReviewApplication)
            }, {
                // The throwable is turned into a UI error for a POST request.
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
            })
        disposable.addToCompositeDisposable()
    }

    private fun getCreditTermsAndConditionEvent(
        documents: List<CreditDocument>,
        currentDocument: Int
    ): String {
        // getOrNull and orEmpty keep an out-of-range step or a missing type from throwing. Any
        // type not matched below maps to an empty string.
        return when (
            CreditAccountDetailDocumentType
                .fromType(documents.getOrNull(currentDocument)?.type.orEmpty())
        ) {
            CreditAccountDetailDocumentType.SOCT -> "summary_credit_terms"
            CreditAccountDetailDocumentType.PRIVACY_POLICY -> "privacy_policy"
            CreditAccountDetailDocumentType.REWARDS_DISCLOSURE -> "rewards_terms"
            CreditAccountDetailDocumentType.E_DISCLOSURE -> "electronic_consent"
            else -> ""
        }
    }

    private fun logCreditTermsAndConditionEvent(payloadValue: String) {
        // Empty values come from unrecognised document types, so no event is logged for them.
        if (payloadValue.isNotEmpty()) {
            val payload: Map<String, String?> = mapOf("document" to payloadValue)
            analytics.logEvent("Credit Application Preterms Viewed", payload)
        }
    }

}
