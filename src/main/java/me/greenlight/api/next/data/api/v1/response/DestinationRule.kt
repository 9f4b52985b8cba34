/*
 * Maps a rule's id, title and balance from JSON, with balance kept as an exact BigDecimal.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class DestinationRule(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("balance") val balance: BigDecimal,
)
