/*
 * Gson-serialized body for the card/order POST, carrying an order type and card IDs.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class BlackCardOrderRequest(
    @SerializedName("type") var type: String,
    @SerializedName("cardIds") var cardIds: List<Int>
)
