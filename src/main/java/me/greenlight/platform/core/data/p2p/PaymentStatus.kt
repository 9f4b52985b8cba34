/*
 * Enum of payment lifecycle states, each value string equal to its constant name.
 */
package me.greenlight.platform.core.data.p2p

enum class PaymentStatus(val value: String) {
    COMPLETED("COMPLETED"), CANCELLED("CANCELLED"), EXPIRED("EXPIRED"), IN_PROGRESS("IN_PROGRESS")
}
