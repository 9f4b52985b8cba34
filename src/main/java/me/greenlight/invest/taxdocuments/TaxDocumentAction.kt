/*
 * Declares the closed set of actions for the tax documents feature as subclasses of BaseAction.
 * The singleton objects carry no data, while the data classes carry the card id, invest account
 * id, file key, clicked document or toolbar inputs that each action needs.
 */
package me.greenlight.invest.taxdocuments

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentAction : BaseAction() {
    object Noop : TaxDocumentAction()
    object Navigated : TaxDocumentAction()
    object NoTaxDocumentsOkClicked : TaxDocumentAction()

    /**
     * cardId is nullable, while investAccountId must always be supplied.
     */
    data class TaxDocumentsList(
        val cardId: Int?,
        val investAccountId: String
    ) : TaxDocumentAction()

    /**
     * Carries the same two ids as TaxDocumentsList plus a fileKey.
     */
    data class TaxDocumentsUrl(
        val cardId: Int?,
        val investAccountId: String,
        val fileKey: String
    ) : TaxDocumentAction()

    data class AdapterItemClicked(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentAction()

    data class SetToolbarTitle(
        val taxDocumentsFlow: Boolean,
        val accountId: Int
    ) : TaxDocumentAction()

    /**
     * isParentInvest is an override because this action also implements InvestSegmentEventAction,
     * so every instance must supply it.
     */
    data class LogClickedTaxDocuments(
        val docType: String,
        val docName: String,
        override val isParentInvest: Boolean
    ) : TaxDocumentAction(), InvestSegmentEventAction
}
