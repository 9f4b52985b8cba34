/*
 * Holds the nullable interest amount Gson parses from field interest_earned.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SavingsCalculationResponse(
    @SerializedName("interest_earned")
    val interestEarned: BigDecimal? = null,
)
