/*
 * Defines the closed set of results the use case emits and the reducer consumes: plain events, a
 * toolbar title, a clicked document, and success or error outcomes for loading the document list
 * and a document URL.
 */
package me.greenlight.taxdocuments

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentState : BaseState() {
  object Noop : TaxDocumentState()
  object Navigated : TaxDocumentState()
  /**
   * The reducer forwards this title to the toolbarTitleSet subject.
   */
  data class ToolbarTitleSet(val title: String) : TaxDocumentState()
  /**
   * Carries the tapped document; the reducer itself ignores this state.
   */
  data class TaxDocumentItemClick(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentState()
  object LogTaxDocumentsClicked : TaxDocumentState()
  object Close : TaxDocumentState()
  sealed class TaxDocumentsDetails : TaxDocumentState() {
    data class Success(val taxDocumentsResponse: TaxDocumentsResponse) : TaxDocumentsDetails()
    data class Error(val throwble: Throwable) : TaxDocumentState()
  }
  sealed class TaxDocumentUrl : TaxDocumentState() {
    data class Success(val taxDocumentUrl: TaxDocumentUrlResponse) : TaxDocumentUrl()
    data class Error(val t: Throwable) : TaxDocumentState()
  }
}
