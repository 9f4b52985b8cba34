/*
 * Lists every state the tax document model hands to the reducer: singletons for data-free events
 * and data classes for the item click, the title and the two loaded results.
 */
package me.greenlight.invest.taxdocuments

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentState : BaseState() {
    object Navigated : TaxDocumentState()
    object Noop : TaxDocumentState()
    object LogTaxDocumentsClicked : TaxDocumentState()
    data class TaxDocumentItemClick(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentState()
    object Close : TaxDocumentState()
    data class ToolbarTitleSet(val title: String) : TaxDocumentState()

    /**
     * Success extends TaxDocumentsDetails, but Error extends TaxDocumentState directly, so an is
     * TaxDocumentsDetails check matches only Success.
     */
    sealed class TaxDocumentsDetails : TaxDocumentState() {
        data class Success(val taxDocumentsResponse: TaxDocumentsResponse) : TaxDocumentsDetails()
        data class Error(val throwble: Throwable) : TaxDocumentState()
    }

    /**
     * As above, only Success is a TaxDocumentUrl, while its Error is a plain TaxDocumentState.
     */
    sealed class TaxDocumentUrl : TaxDocumentState() {
        data class Success(val taxDocumentUrl: TaxDocumentUrlResponse) : TaxDocumentUrl()
        data class Error(val t: Throwable) : TaxDocumentState()
    }
}
