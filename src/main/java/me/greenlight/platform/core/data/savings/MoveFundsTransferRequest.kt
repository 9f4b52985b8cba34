/*
 * Request body shared by both funds-move endpoints, naming the card, source and destination ids, a
 * type string and the amount.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MoveFundsTransferRequest(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("sourceId") val sourceId: Int,
    @SerializedName("destinationId") val destinationId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: BigDecimal
)
