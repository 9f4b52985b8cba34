/*
 * A mutable, serializable order that carries its asset, step and type, plus optional market data
 * and pending id.
 */
package me.greenlight.invest.moneymove

import java.io.Serializable

import me.greenlight.invest.enums.RecurringFrequency

data class InvestOrder(
    var investAsset: InvestAsset,
    var orderStep: String = "CREATE_ORDER",
    var orderType: String,
    var isLiquidationEvent: Boolean = false,
    var assetMarketData: AssetMarketData? = null,
    var pendingOrderId: String = "",
    var frequency: RecurringFrequency = RecurringFrequency.ONCE
) : Serializable {
    /**
     * Derived on every read from frequency, so it follows later changes to frequency.
     */
    val isRecurring: Boolean
        get() = frequency.isRecurring
}
