/*
 * Pairs each risk profile with a numeric level from 1 to 4 and a lowercase description.
 */
package me.greenlight.domain.invest.investprofilesetup

enum class RiskProfileLevel(val riskLevelInt: Int, val riskLevelDescription: String) {
    CONSERVATIVE(1, "conservative"),
    MODERATE(2, "moderate"),
    GROWTH(3, "growth"),
    AGGRESSIVE(4, "aggressive");

    companion object {
        /**
         * Throws NoSuchElementException for any number other than 1 to 4.
         */
        fun fromInt(riskLevel: Int): RiskProfileLevel = values().first { it.riskLevelInt == riskLevel }
    }
}
