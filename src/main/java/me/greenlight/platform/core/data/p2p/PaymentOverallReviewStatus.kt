/*
 * Enum of overall review outcomes; isReviewed treats only PENDING_APPROVAL as not yet reviewed.
 */
package me.greenlight.platform.core.data.p2p

enum class PaymentOverallReviewStatus(val value: String) {
    APPROVED("APPROVED"),
    DECLINED("DECLINED"),
    PENDING_APPROVAL("PENDING_APPROVAL"),
    APPROVED_CS_OVERRIDE("APPROVED_CS_OVERRIDE")
}
