/*
 * Gson maps an id, a title and two exact BigDecimal amounts, all declared non-null without
 * defaults.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SourceRule(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("balance") val balance: BigDecimal,
    @SerializedName("splitAmount") val splitAmount: BigDecimal,
)
