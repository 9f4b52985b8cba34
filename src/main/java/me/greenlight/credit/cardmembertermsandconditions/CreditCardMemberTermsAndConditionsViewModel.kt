/*
 * Runs the credit card member terms screen: it stores the documents handed in on view, renders
 * every PDF as one list of page bitmaps with the terms copy, opens single documents by type,
 * passes the consent checkbox into the view state and submits acceptance. Every action arrives
 * through handleUserAction. documentList is shared state set only by ViewScreen and read by retry,
 * the document clicks and fetchDocuments, so ViewScreen has to come first. Page rendering runs in
 * a coroutine on viewModelScope, while acceptance is an Rx call observed on the main scheduler.
 */
package me.greenlight.credit.cardmembertermsandconditions

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.utils.PdfManager
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailDocumentType
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.CreditDocumentsType
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Analytics

class CreditCardMemberTermsAndConditionsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val pdfManager: PdfManager,
    private val creditApplicationRepository: CreditApplicationRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val creditAccountDataCache: CreditAccountDataCache,
    private val analytics: Analytics,
) : MVIViewModel<
    CreditCardMemberTermsAndConditionsAction,
    CreditCardMemberTermsAndConditionsViewState,
    CreditCardMemberTermsAndConditionsSideEffect>(
    CreditCardMemberTermsAndConditionsViewState.Initial,
    schedulersProvider
) {

    /**
     * Empty until ViewScreen arrives, so an earlier retry renders no pages and the document clicks
     * emit nothing.
     */
    private var documentList = emptyList<CreditDocument>()

    override fun handleUserAction(
        action: CreditCardMemberTermsAndConditionsAction,
        currentState: CreditCardMemberTermsAndConditionsViewState
    ) {
        when (action) {
            is CreditCardMemberTermsAndConditionsAction.ViewScreen -> {
                documentList = action.documentList
                fetchDocuments(action.cacheDirectory, action.displaySize)
            }
            is CreditCardMemberTermsAndConditionsAction.ClickRetry -> {
                // Retry keeps the stored documentList and downloads the same documents again with
                // the newly supplied directory and size.
                fetchDocuments(action.cacheDirectory, action.displaySize)
            }
            is CreditCardMemberTermsAndConditionsAction.ClickSummaryTerms -> {
                // Takes the first document whose type string matches; later duplicates are
                // ignored, and with no match no navigation happens. The privacy and rewards clicks
                // below follow the same rule.
                documentList.firstOrNull { it.type == CreditAccountDetailDocumentType.SOCT.value }
                    ?.let {
                        emitSideEffect(
                            CreditCardMemberTermsAndConditionsSideEffect.NavigateToPDFViewer(
                                it.content,
                                CreditAccountDetailDocumentType.SOCT.stringRes
                            )
                        )
                    }
            }
            is CreditCardMemberTermsAndConditionsAction.ClickPrivacyPolicyTerms -> {
                documentList.firstOrNull { it.type == CreditAccountDetailDocumentType.PRIVACY_POLICY.value }
                    ?.let {
                        emitSideEffect(
                            CreditCardMemberTermsAndConditionsSideEffect.NavigateToPDFViewer(
                                it.content,
                                CreditAccountDetailDocumentType.PRIVACY_POLICY.stringRes
                            )
                        )
                    }
            }
            is CreditCardMemberTermsAndConditionsAction.ClickRewardsTerms -> {
                documentList.firstOrNull { it.type == CreditAccountDetailDocumentType.REWARDS_DISCLOSURE.value }
                    ?.let {
                        emitSideEffect(
                            CreditCardMemberTermsAndConditionsSideEffect.NavigateToPDFViewer(
                                it.content,
                                CreditAccountDetailDocumentType.REWARDS_DISCLOSURE.stringRes
                            )
                        )
                    }
            }
            is CreditCardMemberTermsAndConditionsAction.CheckConsent -> {
                updateState {
                    // The new state carries the checkbox value, so unchecking sends false rather
                    // than leaving an earlier enabled state.
                    CreditCardMemberTermsAndConditionsViewState.EnableAgreeAndContinue(
                        action.consentChecked
                    )
                }
            }
            is CreditCardMemberTermsAndConditionsAction.ClickAgreeAndSubmit -> {
                // ClickBack logs the same event name, so only the "action" value tells the two
                // apart.
                analytics.logEvent("Credit Final Terms Accepted", mapOf("action" to "agree_submit"))
                emitSideEffect(CreditCardMemberTermsAndConditionsSideEffect.ShowLoadingToast)
                // The loading toast is shown before the request starts, and DismissToast is sent
                // only from the success callback.
                acceptDocuments()
            }
            is CreditCardMemberTermsAndConditionsAction.ClickBack -> {
                analytics.logEvent("Credit Final Terms Accepted", mapOf("action" to "back"))
            }
        }
    }

    private fun acceptDocuments() {
        // Results are moved to the main scheduler before any side effect is emitted; failures are
        // converted by creditApiErrorHandler as a POST error and sent through emitError.
        creditApplicationRepository.acceptDocuments(CreditDocumentsType.PRE_TERMS)
            .observeOn(schedulersProvider.main())
            .subscribe({
                emitSideEffect(CreditCardMemberTermsAndConditionsSideEffect.DismissToast)
                emitSideEffect(CreditCardMemberTermsAndConditionsSideEffect.NavigateToSubmitApplication)
            }, { error ->
                emitError(creditApiErrorHandler.convertToUiError(error, HttpMethod.POST))
            }).addToCompositeDisposable()
    }

    private fun fetchDocuments(
        cacheDirectory: File,
        displaySize: Size
    ) {
        updateState { CreditCardMemberTermsAndConditionsViewState.ShowLoading(true) }

        // An exception from any download or from the cache read ends the whole coroutine, so no
        // partial page list is shown; the handler turns loading off and then shows the full-screen
        // error.
        val handler = CoroutineExceptionHandler { _, _ ->
            updateState { CreditCardMemberTermsAndConditionsViewState.ShowLoading(false) }
            updateState { CreditCardMemberTermsAndConditionsViewState.FullScreenError }
        }

        viewModelScope.launch(handler) {
            val imageList = mutableListOf<Bitmap>()
            // Downloads run one after another in list order, so pages stay grouped by document:
            // documents of 3 and 2 pages give 5 bitmaps, with the first document's 3 first.
            documentList.forEach {
                val pdfDownload = pdfManager.download(it.content, cacheDirectory, displaySize, it.key)
                imageList.addAll(pdfDownload.content)
            }
            // Read only after all downloads succeed, so the copy and the pages reach the view
            // together in one ShowPdf state.
            val copyText = creditAccountDataCache.getFccCopy().termsAndConditions

            updateState {
                CreditCardMemberTermsAndConditionsViewState.ShowPdf(imageList, copyText)
            }
        }
    }
}
