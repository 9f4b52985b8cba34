/*
 * Immutable credit approval screen state; a default instance means loading, no documents, blank
 * limit and APR, button enabled.
 */
package me.greenlight.credit.approval

import me.greenlight.credit.data.models.Document

data class CreditApprovalViewState(
    val isLoading: Boolean = true,
    val isFullError: Boolean = false,
    val documents: List<Document> = emptyList(),
    val creditLimit: String = "",
    val apr: String = "",
    val isAcceptOfferButtonEnabled: Boolean = true
)
