/*
 * Names the kind of transfer; each value string equals its constant's name.
 */
package me.greenlight.platform.core.data.p2p

enum class TransferRole(val value: String) {
    STANDARD_TRANSFER(value = "STANDARD_TRANSFER"),
    TRANSFER_ROLLBACK(value = "TRANSFER_ROLLBACK");
}
