/*
 * Describes one payment for display: sender and receiver, amount as BigDecimal, header texts,
 * optional images and button labels, and a type that defaults to PARENT.
 */
package me.greenlight.platform.core.data.p2p.models

import java.math.BigDecimal

/**
 * receiverBucketDestination has no default, so every caller must supply it.
 */
data class PaymentModel(
    val paymentId: String,
    val childId: String,
    val amount: BigDecimal,
    val senderName: String,
    val receiverName: String,
    val header: String,
    val title: String,
    val subtitle: String,
    val receiverImageUrl: String? = null,
    val senderImageUrl: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val type: PaymentModelType = PaymentModelType.PARENT,
    val finalizedAt: String? = null,
    val receiverBucketDestination: String
)
