/*
 * Four-string asset summary, all fields empty by default, and Java-Serializable.
 */
package me.greenlight.app.refresh.movemoney

import java.io.Serializable

data class InvestAsset(
    val title: String = "",
    val assetType: String = "",
    val assetValue: String = "",
    val symbol: String = ""
) : Serializable
