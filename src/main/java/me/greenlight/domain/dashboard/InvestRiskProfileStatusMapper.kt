/*
 * Converts the zipped result of the risk profile and onboarding status requests into one dashboard
 * state: an error state if the zip failed, otherwise the started state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance

/**
 * On success, the first response passes through, the next registration step comes from the action,
 * and the second response yields the incomplete risk and compliance flag.
 */
@Suppress("FunctionName")
internal fun InvestRiskProfileStatusMapper(action: DashboardAction.StartChildInvestRiskProfileStatus) =
  { result: SafeZipResult<InvestRiskProfileStatusResponse, InvestOnboardingStatusResponse> ->
    when (result) {
      is SafeZipResult.Error -> DashboardState.Error(result.throwable)
      is SafeZipResult.Success -> DashboardState.ChildInvestRiskProfileStatusStarted(
        result.source1Result,
        action.parentNextRegStep,
        result.source2Result.hasNotCompletedRiskAndCompliance())
    }
  }
