/*
 * Holds one pending trade order as Serializable data; every field has a default, so it can be
 * built with no arguments.
 */
package me.greenlight.invest.moneymove

import java.io.Serializable

import me.greenlight.platform.core.data.invest.InvestInstrumentType

data class PendingTradeOrder(
    val amount: String = "",
    val assetType: InvestInstrumentType? = null,
    val assetSymbol: String = "",
    val assetTitle: String = "",
    val orderType: String = "",
    val orderId: String = "DEFAULT_STATE"
) : Serializable
