/*
 * Lists the results a tax documents action can produce: loading the document list or a document
 * URL, each as Success or Error, plus item clicks, navigation and a no-op.
 */
package me.greenlight.app.refresh.invest.tax_documents

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.arch.base.BaseState

sealed class TaxDocumentState : BaseState() {
    object Noop : TaxDocumentState()
    sealed class TaxDocumentsDetails : TaxDocumentState() {
        data class Success(val taxDocumentsResponse: TaxDocumentsResponse) : TaxDocumentState.TaxDocumentsDetails()
        /**
         * Although it is nested in TaxDocumentsDetails, this Error extends TaxDocumentState
         * directly, so it is not a TaxDocumentsDetails. TaxDocumentUrl.Error follows the same
         * pattern.
         */
        data class Error(val throwble: Throwable) : TaxDocumentState()
    }

    sealed class TaxDocumentUrl : TaxDocumentState() {
        data class Success(val taxDocumentUrl: TaxDocumentUrlResponse) : TaxDocumentState.TaxDocumentUrl()
        data class Error(val t: Throwable) : TaxDocumentState()
    }

    data class TaxDocumentItemClick(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentState()
    object Navigated : TaxDocumentState()
}
