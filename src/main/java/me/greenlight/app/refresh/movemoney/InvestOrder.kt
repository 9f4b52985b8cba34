/*
 * Holds one investment order's asset, type, current step and optional market data as a mutable
 * record.
 */
package me.greenlight.app.refresh.movemoney

/**
 * Every property is a var, so callers can update the order's step and data in place.
 */
data class InvestOrder(var investAsset: InvestAsset, var orderStep: String = "CREATE_ORDER", var orderType: String, var isLiquidationEvent: Boolean = false, var assetMarketData: AssetMarketData? = null, var pendingOrderId: String = "")
