/*
 * Defines a parcelable spend-limit record whose fields default to empty or zero values, and which
 * reports its balance against its limit as a whole-number percentage.
 */
package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class VelocityControl(
    val token: String = "",
    val balance: Double = ZERO_DOUBLE,
    val spendLimit: Double = ZERO_DOUBLE,
    val active: Boolean = false,
    val monthName: String = ""
) : Parcelable {

    // Balance as a percentage of the spend limit; capped at 100 when topToHundredPercent is set.
    @ExcludeFromGeneratedCoverageReport
    fun getSpendPercentage(topToHundredPercent: Boolean = true): Int {
        // A zero limit reports full usage instead of dividing by zero.
        return if (spendLimit == ZERO_DOUBLE) {
            HUNDRED_PERCENT
        } else {
            // roundToInt rounds to the nearest whole number: a balance of 45.5 against a limit of
            // 60 gives 75.83, so the result is 76.
            val percentage = (balance * 100 / spendLimit).roundToInt()
            // A balance of 130 against a limit of 100 gives 130, which is returned unchanged only
            // when capping is turned off.
            if (percentage > HUNDRED_PERCENT && topToHundredPercent) {
                HUNDRED_PERCENT
            } else {
                percentage
            }
        }
    }

    companion object {
        const val HUNDRED_PERCENT = 100
        const val NINETY_PERCENT = 90
        const val SEVENTY_FIVE_PERCENT = 75
        const val ZERO_DOUBLE = 0.0
    }
}
