/*
 * Payment progress states, matched by constant name in both JSON and Parcel data.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

enum class P2PPaymentStatus(val status: String) {
    COMPLETED(
        status = "COMPLETED"
    ),
    IN_PROGRESS(
        status = "IN_PROGRESS"
    ),
}
