/*
 * Click events from the documents list, each carrying the tapped document.
 */
package me.greenlight.taxdocuments

import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentsClicks {
    data class ClickDocument(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentsClicks()
}
