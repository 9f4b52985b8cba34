/*
 * Reads "interest_earned" as a BigDecimal, which keeps decimal digits exact; it is null when
 * absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SavingsCalculationResponse(
    @SerializedName("interest_earned") val interestEarned: BigDecimal? = null
)
