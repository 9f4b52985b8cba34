/*
 * Actions for the tax documents flow: request a card's document list or one file's URL, handle a
 * tapped list item, or signal navigation or a no-op.
 */
package me.greenlight.app.refresh.invest.tax_documents

import me.greenlight.arch.base.BaseAction

sealed class TaxDocumentAction : BaseAction() {
    object Navigated : TaxDocumentAction()
    object Noop : TaxDocumentAction()
    data class TaxDocumentsList(val cardId: Int) : TaxDocumentAction()
    data class TaxDocumentsUrl(val cardId: Int, val fileKey: String) : TaxDocumentAction()
    data class AdapterItemClicked(val state: TaxDocumentState) : TaxDocumentAction()
}
