/*
 * Outcome states of a transfer; each value string equals its constant's name.
 */
package me.greenlight.platform.core.data.p2p

enum class TransferStatus(val value: String) {
    SUCCEEDED(value = "SUCCEEDED"),
    FAILED(value = "FAILED"),
    PAYPAL_ORDER_APPROVED(value = "PAYPAL_ORDER_APPROVED");
}
