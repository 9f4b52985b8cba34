/*
 * Holds one group of card transactions parsed by Gson: the store name, display and numeric totals,
 * and the member transactions, all nullable.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CardTransactionGrouping(
    @SerializedName("store_name") val storeName: String?,
    @SerializedName("display_total") val displayTotal: String?,
    @SerializedName("total") val total: BigDecimal?,
    @SerializedName("transactions") val transactions: List<CardTransaction>?
)
