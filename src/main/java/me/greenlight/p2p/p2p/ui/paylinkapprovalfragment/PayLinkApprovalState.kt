package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment

import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType

/**
 * State for [PayLinkApprovalFragment]
 */
data class PayLinkApprovalState(

    // Transaction details

    val senderImageUrl: String? = null,
    val senderName: String? = null,
    val receiverName: String = "",
    val receiverImageUrl: String = "",
    val type: String = "PLACEHOLDER",
    val transactionTitle: String = "TITLE PLACEHOLDER",
    val transactionDescription: String = "SKELETON DESCRIPTION PLACEHOLDER SKELETON DESCRIPTION PLACEHOLDER",
    val receiverBucketDescription: String = "To Sam's Spend Anywhere",
    val observation: String = "",

    // Transaction state

    val transactionType: PayLinkApprovalType = PayLinkApprovalType.DEFAULT,
    val isLoading: Boolean = true,
    val showDismissButton: Boolean = false

)
