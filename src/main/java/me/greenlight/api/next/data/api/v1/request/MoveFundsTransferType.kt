/*
 * Single-constant enum pairing ROUNDUP_TRANSFER with its lowercase type string.
 */
package me.greenlight.api.next.data.api.v1.request

enum class MoveFundsTransferType(val type: String) {
    ROUNDUP_TRANSFER("roundup_transfer")
}
