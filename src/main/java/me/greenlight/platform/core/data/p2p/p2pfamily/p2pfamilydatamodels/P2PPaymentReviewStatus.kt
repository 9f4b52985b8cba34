/*
 * Review states of a payment. Gson and the Parcel code both match constants by name, so renaming
 * one changes the stored value.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

enum class P2PPaymentReviewStatus(val status: String) {
    APPROVED(
        status = "APPROVED"
    ),
    DECLINED(
        status = "DECLINED"
    ),
    PENDING_APPROVAL(
        status = "PENDING_APPROVAL"
    ),
    APPROVED_CS_OVERRIDE(
        status = "APPROVED_CS_OVERRIDE"
    ),
}
