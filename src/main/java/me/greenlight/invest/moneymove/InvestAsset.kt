/*
 * A serializable asset description with empty-string defaults; only the instrument type may be
 * null.
 */
package me.greenlight.invest.moneymove

import java.io.Serializable

import me.greenlight.platform.core.data.invest.InvestInstrumentType

data class InvestAsset(
    val title: String = "",
    val assetType: InvestInstrumentType? = null,
    val assetValue: String = "",
    val symbol: String = ""
) : Serializable
