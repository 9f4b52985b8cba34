/*
 * Body for moving an amount between a source id and a destination id on a card.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The amount is a BigDecimal, so it avoids binary floating-point rounding.
 */
data class MoveFundsTransferRequest(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("sourceId") val sourceId: Int,
    @SerializedName("destinationId") val destinationId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: BigDecimal
)
