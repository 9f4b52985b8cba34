/*
 * Wraps a list of tax document entries, each pairing a file key and name.
 */
package me.greenlight.api.v1.response

data class TaxDocumentsResponse (
    val taxDocumentList: List<TaxDocument>
){
    data class TaxDocument (
        val fileKey: String,
        val name: String
    )
}
