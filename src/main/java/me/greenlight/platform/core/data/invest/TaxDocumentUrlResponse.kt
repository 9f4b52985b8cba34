package me.greenlight.platform.core.data.invest

/**
 * The address of one tax document.
 */
data class TaxDocumentUrlResponse(
    val url: String
)
