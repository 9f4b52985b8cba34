/*
 * Gson model of a funds-move source: the destination fields plus a splitAmount.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SourceRule(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("balance") val balance: BigDecimal,
    @SerializedName("splitAmount") val splitAmount: BigDecimal
)
