/*
 * Describes an investable asset by title, type, value and symbol; every field has a default, so
 * InvestAsset() is valid, and it is Serializable.
 */
package me.greenlight.movemoney.v1

import java.io.Serializable

import me.greenlight.platform.core.data.invest.InvestInstrumentType

data class InvestAsset(
    val title: String = "",
    val assetType: InvestInstrumentType? = null,
    val assetValue: String = "",
    val symbol: String = ""
) : Serializable
