/*
 * Carries an initial funding amount as a BigDecimal, keeping decimals exact, plus an optional
 * ACH-disabled notice.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InitialFundingResponse(
    @SerializedName("amount") val amount: BigDecimal? = null,
    @SerializedName("ach_disabled_message") val achDisabledMessage: String? = null
)
