/*
 * Sealed set of actions sent to the tax documents model. Some carry request parameters, such as
 * card and invest account ids or a file key. Others report UI events, such as a document click,
 * the empty-state OK button or a finished navigation.
 */
package me.greenlight.taxdocuments

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class TaxDocumentAction : BaseAction() {
    object Noop : TaxDocumentAction()
    data class SetToolbarTitle(val taxDocumentsFlow: Boolean, val accountId: Int) : TaxDocumentAction()
    data class TaxDocumentsList(val cardId: Int?, val investAccountId: String) : TaxDocumentAction()
    data class TaxDocumentsUrl(val cardId: Int?, val investAccountId: String, val fileKey: String) : TaxDocumentAction()

    data class AdapterItemClicked(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentAction()
    object NoTaxDocumentsOkClicked : TaxDocumentAction()
    object Navigated : TaxDocumentAction()
    /**
     * Implements InvestSegmentEventAction by overriding isParentInvest, with the document type and
     * name as the logged details.
     */
    data class LogClickedTaxDocuments(val docType: String, val docName: String, override val isParentInvest: Boolean) : TaxDocumentAction(), InvestSegmentEventAction
}
