/*
 * Mutable, serializable state for one invest order, starting at step CREATE_ORDER with a one-time
 * frequency unless told otherwise.
 */
package me.greenlight.movemoney.v1

import java.io.Serializable

import me.greenlight.platform.refresh.invest.RecurringFrequency

data class InvestOrder(
    var investAsset: InvestAsset,
    var orderStep: String = "CREATE_ORDER",
    var orderType: String,
    var isLiquidationEvent: Boolean = false,
    var assetMarketData: AssetMarketData? = null,
    var pendingOrderId: String = "",
    var frequency: RecurringFrequency = RecurringFrequency.ONCE,
) : Serializable {
    /**
     * Computed on each read, so it follows later changes to frequency.
     */
    val isRecurring get() = frequency.isRecurring()
}
