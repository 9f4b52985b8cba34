/*
 * Body for acceptDocuments, naming the type of documents being accepted.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditApplicationAcceptDocumentsRequest(
    val documentsType: String
)
