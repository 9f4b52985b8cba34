/*
 * Immutable data for the transaction approval view, where copy() produces changed versions.
 */
package me.greenlight.domain.transaction.approval

data class TransactionApprovalState(
    val senderImageUrl: String? = null,
    val senderName: String? = null,
    val receiverName: String = "",
    val receiverImageUrl: String = "",
    val type: String = "PLACEHOLDER",
    val transactionTitle: String = "TITLE PLACEHOLDER",
    val transactionDescription: String = "SKELETON DESCRIPTION PLACEHOLDER SKELETON DESCRIPTION PLACEHOLDER",
    val receiverBucketDescription: String? = null,
    val observation: String = "",
    val transactionType: TransactionApprovalType = TransactionApprovalType.DEFAULT,
    val isLoading: Boolean = true,
    val showDismissButton: Boolean = false,
    val middleImage: String = ""
)
