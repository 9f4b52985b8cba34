/*
 * Turns nullable credit document DTOs into non-null CreditDocument models: a missing list becomes
 * an empty list and each missing key, type or content becomes an empty string.
 */
package me.greenlight.platform.core.data.credit.application

fun CreditDocumentsApplicationResponseDTO.toCreditDocumentsApplicationResponse(): CreditDocumentsApplicationResponse =
    CreditDocumentsApplicationResponse(
        this.documentsList?.map { it.toCreditDocument() } ?: emptyList()
    )

/**
 * Returns a bare List rather than a response wrapper, and a null documents field yields an empty
 * list.
 */
fun CreditDocumentListDTO.toCreditDocumentList(): List<CreditDocument> =
    this.documents?.map { it.toCreditDocument() } ?: emptyList()

fun CreditDocumentDTO.toCreditDocument(): CreditDocument =
    CreditDocument(
        key = this.key ?: "",
        type = this.type ?: "",
        content = this.content ?: ""
    )
