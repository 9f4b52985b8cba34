/*
 * Holds two required flags for whether the user can buy and can sell.
 */
package me.greenlight.platform.core.data.invest

data class CanBuySellInstrumentResponse(
        val userCanBuy: Boolean,
        val userCanSell: Boolean
) {
    companion object {

    }
}
