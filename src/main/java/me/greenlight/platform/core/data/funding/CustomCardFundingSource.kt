/*
 * Gson maps one card funding source here. Type, id, title and subtitle are declared non-null,
 * while vendor and amount may be missing.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CustomCardFundingSource(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("amount")
    val amount: BigDecimal?
)
