/*
 * A serializable record of a pending trade, with empty-string fields by default and an order id
 * defaulting to DEFAULT_STATE.
 */
package me.greenlight.movemoney.v1

import java.io.Serializable

import me.greenlight.platform.core.data.invest.InvestInstrumentType

data class PendingTradeOrder(
    val amount: String = "",
    val assetType: InvestInstrumentType? = null,
    val assetSymbol: String = "",
    val assetTitle: String = "",
    val orderType: String = "",
    val orderId: String = "DEFAULT_STATE",
) : Serializable
