/*
 * Enum of payment directions, each carrying its own name as its string value.
 */
package me.greenlight.platform.core.data.p2p

enum class PaymentDirection(val value: String) {
    PUSH("PUSH"), PULL("PULL")
}
