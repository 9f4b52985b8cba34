/*
 * Records a payment id with an optional expiry date kept as text.
 */
package me.greenlight.platform.core.data.p2p.models

data class DismissedPayment(
    val paymentId: String,
    val expireDate: String?
)
