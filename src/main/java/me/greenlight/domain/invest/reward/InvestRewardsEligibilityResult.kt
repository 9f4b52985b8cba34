/*
 * The three outcomes of the eligibility check: eligible with data, not eligible, or failed.
 */
package me.greenlight.domain.invest.reward

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class InvestRewardsEligibilityResult {
  data class UserEligible(val data: InvestRewardsData) : InvestRewardsEligibilityResult()
  object UserNotEligible : InvestRewardsEligibilityResult()
  /**
   * Wraps the failure so subscribers receive a value, not an error.
   */
  data class Error(val throwable: Throwable) : InvestRewardsEligibilityResult()
}
