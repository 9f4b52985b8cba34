/*
 * Results of tax document work as a closed set of cases: a documents response, a document URL
 * response, a toolbar title string, or an error message string.
 */
package me.greenlight.invest.taxdocuments

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentDataModel {
    data class TaxDocumentDetails(val taxDocumentDetails: TaxDocumentsResponse) : TaxDocumentDataModel()
    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : TaxDocumentDataModel()
    data class ToolbarTitleSet(val title: String) : TaxDocumentDataModel()
    data class Error(val error: String) : TaxDocumentDataModel()
}
