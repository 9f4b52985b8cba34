/*
 * Outcome of the rewards eligibility check: eligible with promotion data, not eligible, or an
 * error carrying the throwable.
 */
package me.greenlight.invest.reward

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class InvestRewardsEligibilityResult {
    data class UserEligible(val data: InvestRewardsData) : InvestRewardsEligibilityResult()
    object UserNotEligible : InvestRewardsEligibilityResult()
    data class Error(val throwable: Throwable) : InvestRewardsEligibilityResult()
}
