/*
 * Maps four risk levels to integers from 1 to 4 and lowercase descriptions, and looks up a level
 * by its integer.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class RiskProfileLevel(val riskLevelInt: Int, val riskLevelDescription: String) {
    CONSERVATIVE(1, "conservative"),
    MODERATE(2, "moderate"),
    GROWTH(3, "growth"),
    AGGRESSIVE(4, "aggressive");

    companion object {
        /**
         * A value outside 1 to 4, such as 0 or 5, makes first throw NoSuchElementException.
         */
        fun fromInt(riskLevel: Int) = values().first { it.riskLevelInt == riskLevel }
    }
}
