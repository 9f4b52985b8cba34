/*
 * Results the tax documents data layer can return: a document list response, a single document URL
 * response, or an error carried only as a message string.
 */
package me.greenlight.app.refresh.invest.tax_documents

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentDataModel {
    data class TaxDocumentDetails(val taxDocumentDetails: TaxDocumentsResponse) :
        TaxDocumentDataModel()

    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : TaxDocumentDataModel()
    data class Error(val error: String) : TaxDocumentDataModel()
}
