/*
 * Click events the tax documents list emits, each carrying the tapped document.
 */
package me.greenlight.invest.taxdocuments

import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class TaxDocumentsClicks {
    data class ClickDocument(val document: TaxDocumentsResponse.TaxDocument) : TaxDocumentsClicks()
}
