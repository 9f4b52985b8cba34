/*
 * Sealed set of outcomes, each wrapping one payload: the tax documents response, a document URL
 * response, a toolbar title string or an error message.
 */
package me.greenlight.taxdocuments

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

/**
 * Being sealed, a when over these four cases can be exhaustive without an else branch.
 */
sealed class TaxDocumentDataModel {
    data class TaxDocumentDetails(val taxDocumentDetails: TaxDocumentsResponse) : TaxDocumentDataModel()
    data class Error(val error: String) : TaxDocumentDataModel()
    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : TaxDocumentDataModel()
    data class ToolbarTitleSet(val title: String) : TaxDocumentDataModel()
}
