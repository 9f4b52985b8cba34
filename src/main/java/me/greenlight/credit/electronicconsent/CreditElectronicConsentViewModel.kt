/*
 * Runs the electronic consent screen. Viewing the screen or retrying loads the pre-terms
 * documents, finds the E_DISCLOSURE document and downloads it as a PDF, while the loading, PDF or
 * error states are pushed along the way. The document list and the downloaded file are kept in
 * fields, so later share and accept actions can use them. Ticking the consent box only changes
 * whether continuing is enabled.
 */
package me.greenlight.credit.electronicconsent

import android.util.Size
import java.io.File
import javax.inject.Inject
import me.greenlight.common.extensions.toArrayList
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.PdfManager
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailDocumentType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Analytics

class CreditElectronicConsentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditApplicationRepository: CreditApplicationRepository,
    private val pdfManager: PdfManager,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics
) : MVIViewModel<CreditElectronicConsentAction, CreditElectronicConsentViewState, CreditElectronicConsentSideEffect>(CreditElectronicConsentViewState.Initial, schedulersProvider) {

    /**
     * Stays empty until preTerms succeeds, so accepting before that navigates with an empty list.
     */
    private var documents: List<CreditDocument> = listOf()
    /**
     * Stays null until a PDF download succeeds, so tapping share before then does nothing.
     */
    private var docFile: File? = null

    override fun handleUserAction(action: CreditElectronicConsentAction, currentState: CreditElectronicConsentViewState) {
        when (action) {
            is CreditElectronicConsentAction.ViewScreen -> {
                fetchDocuments(action.cacheDirectory, action.displaySize)
            }
            is CreditElectronicConsentAction.ClickSharePdf -> {
                docFile?.let {
                    emitSideEffect(CreditElectronicConsentSideEffect.ShowShareIntent(it))
                }
            }
            is CreditElectronicConsentAction.CheckConsent -> {
                updateState { CreditElectronicConsentViewState.EnableAgreeAndContinue(action.consentChecked) }
            }
            is CreditElectronicConsentAction.ClickAccept -> {
                analytics.logEvent("Credit Electronic Consent Terms Accepted", mapOf("action" to "i_agree_and_continue"))
                // The E_DISCLOSURE document is dropped because this screen covers it, and the rest
                // are passed on; for example, [E_DISCLOSURE, X] becomes [X].
                val filteredDocuments = documents.filter { it.type != CreditAccountDetailDocumentType.E_DISCLOSURE.value }
                emitSideEffect(CreditElectronicConsentSideEffect.NavigateToCardMemberTermsAndConditions(filteredDocuments.toArrayList()))
            }
            is CreditElectronicConsentAction.ClickRetry -> {
                // A retry runs the same fetch again, which turns loading back on and replaces
                // documents when it succeeds.
                fetchDocuments(action.cacheDirectory, action.displaySize)
            }
            is CreditElectronicConsentAction.ClickBack -> {
                // This uses the same event name as accepting, and only the action parameter tells
                // back apart from accept.
                analytics.logEvent("Credit Electronic Consent Terms Accepted", mapOf("action" to "back"))
            }
        }
    }

    private fun fetchDocuments(pdfCacheDirectory: File, displaySize: Size) {
        updateState { CreditElectronicConsentViewState.ShowLoading(true) }
        creditApplicationRepository.preTerms()
                .subscribe({ response ->
                    documents = response.documentsList
                    // Only the first matching document is used; if none matches, the screen shows
                    // the full-screen error, even when the response had other documents.
                    documents.find { it.type == CreditAccountDetailDocumentType.E_DISCLOSURE.value }?.let {
                        // The localized name of the document type is passed to downloadPdf as its
                        // file name.
                        fetchPdf(it, pdfCacheDirectory, displaySize, resourceProvider.getString(CreditAccountDetailDocumentType.E_DISCLOSURE.stringRes))
                    } ?: run {
                        // Loading is cleared before the error state is set, so the spinner is
                        // turned off before the error shows.
                        updateState { CreditElectronicConsentViewState.ShowLoading(false) }
                        updateState { CreditElectronicConsentViewState.FullScreenError }
                    }
                }, {
                    updateState { CreditElectronicConsentViewState.ShowLoading(false) }
                    updateState { CreditElectronicConsentViewState.FullScreenError }
                }).addToCompositeDisposable()
    }

    private fun fetchPdf(document: CreditDocument, pdfCacheDirectory: File, displaySize: Size, fileName: String) {
        pdfManager.downloadPdf(document.content, pdfCacheDirectory, displaySize, fileName)
                .subscribe({
                    // The first element of the result is kept for sharing, and the second is given
                    // to ShowPdf.
                    docFile = it.first
                    updateState { CreditElectronicConsentViewState.ShowLoading(false) }
                    updateState { CreditElectronicConsentViewState.ShowPdf(it.second) }
                }, {
                    updateState { CreditElectronicConsentViewState.ShowLoading(false) }
                    updateState { CreditElectronicConsentViewState.FullScreenError }
                }).addToCompositeDisposable()
    }
}
