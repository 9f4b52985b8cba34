/*
 * Request body for promotion verification. Each @SerializedName maps a camelCase property to the
 * snake_case JSON key that Gson uses.
 */
package me.greenlight.platform.core.data.partners

import com.google.gson.annotations.SerializedName

data class PromotionVerification(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("facet_type")
    val facetType: String,
    @SerializedName("facet_value")
    val facetValue: String,
    @SerializedName("partner_code")
    val partnerCode: String
)
