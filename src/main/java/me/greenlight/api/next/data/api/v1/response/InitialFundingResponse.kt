/*
 * Gson maps the JSON keys amount and ach_disabled_message onto these nullable fields.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal holds the amount's decimal digits exactly; a missing key leaves null.
 */
data class InitialFundingResponse(
    @SerializedName("amount")
    val amount: BigDecimal? = null,

    @SerializedName("ach_disabled_message")
    val achDisabledMessage: String? = null
)
