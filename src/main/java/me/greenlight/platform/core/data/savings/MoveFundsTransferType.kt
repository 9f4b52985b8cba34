/*
 * Pairs each funds-move kind with its lowercase string value.
 */
package me.greenlight.platform.core.data.savings

enum class MoveFundsTransferType(val type: String) {
    ROUNDUP_TRANSFER("roundup_transfer")
}
