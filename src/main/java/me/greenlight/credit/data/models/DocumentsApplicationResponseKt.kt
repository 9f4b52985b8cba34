/*
 * Maps document DTOs to domain Document objects, replacing each null field with an empty string
 * and each null list with an empty list.
 */
@file:JvmName("DocumentsApplicationResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun DocumentsApplicationResponseDTO.toDocumentsApplicationResponse(): DocumentsApplicationResponse {
    // A null documentsList yields an empty list, so holders of the domain response never see null.
    val documentsList = this.documentsList?.map {
        it.toCreditDocument()
    } ?: emptyList()

    return DocumentsApplicationResponse(documentsList)
}

@ExcludeFromGeneratedCoverageReport
fun DocumentListDTO.toCreditDocumentList(): List<Document> {
    return this.documents?.map {
        it.toCreditDocument()
    } ?: emptyList()
}

@ExcludeFromGeneratedCoverageReport
fun CreditDocumentDTO.toCreditDocument(): Document =
    Document(
        key = this.key ?: "",
        type = this.type ?: "",
        content = this.content ?: ""
    )
