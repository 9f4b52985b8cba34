package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A source that can pay for a custom card order. A null amount means no balance limit.
 */
data class CustomCardFundingSource(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subTitle: String,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("amount") val amount: BigDecimal?
)
