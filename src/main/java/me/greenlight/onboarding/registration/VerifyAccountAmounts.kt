/*
 * Holds two amounts and checks whether a given total equals their sum.
 */
package me.greenlight.onboarding.registration

import java.math.BigDecimal

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class VerifyAccountAmounts(
    val amountOne: BigDecimal,
    val amountTwo: BigDecimal
) {
    /**
     * BigDecimal equality also compares scale, so 0.50 plus 0.25 matches 0.75 but not 0.750.
     */
    fun sumMatches(sum: BigDecimal) = (amountOne + amountTwo) == sum
}
