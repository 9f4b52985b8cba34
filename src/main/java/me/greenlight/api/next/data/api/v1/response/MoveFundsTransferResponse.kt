/*
 * Describes a transfer as a BigDecimal amount, one destination rule and a list of source rules,
 * all immutable.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MoveFundsTransferResponse(
        @SerializedName("amount")
        val amount: BigDecimal,
        @SerializedName("destinationRule")
        val destinationRule: DestinationRule,
        @SerializedName("sourceRules")
        val sourceRules: List<SourceRule>
)
