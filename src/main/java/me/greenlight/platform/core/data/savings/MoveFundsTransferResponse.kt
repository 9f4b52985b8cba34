/*
 * Gson result of a funds move: the amount, one destination rule, and a list of source rules with
 * splits.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MoveFundsTransferResponse(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("destinationRule") val destinationRule: DestinationRule,
    @SerializedName("sourceRules") val sourceRules: List<SourceRule>
)
