/*
 * Carries one URL string as the entire payload of this response.
 */
package me.greenlight.api.v1.response

data class TaxDocumentUrlResponse (
    val url: String
)
