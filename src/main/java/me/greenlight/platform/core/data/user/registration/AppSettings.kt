/*
 * Holds minimum load amounts read from settings JSON. Each accessor returns the server value, or
 * the caller's fallback when it is missing.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AppSettings(
        @SerializedName("min_debit_load_amount")
        val minDebitLoadAmountValue: BigDecimal?,

        @SerializedName("min_ach_load_amount")
        val minAchLoadAmountValue: BigDecimal?
) {
    fun minDebitLoadAmount(defaultValue: BigDecimal): BigDecimal {
        // For example, a null value with a default of 10 returns 10.
        return minDebitLoadAmountValue ?: defaultValue
    }

    fun minAchLoadAmount(defaultValue: BigDecimal): BigDecimal {
        return minAchLoadAmountValue ?: defaultValue
    }
}
