/*
 * Pairs portfolio details that were fetched earlier with an onboarding status response to build
 * the parent portfolio start state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.hasCompletedInvestOnboarding

/**
 * The completion flag comes from the status response, and the widget title is read from the use
 * case each time the lambda runs.
 */
@Suppress("FunctionName")
internal fun ParentInvestPortfolioStatusMapper(
  portfolioDetails: InvestPortfolioResponse,
  useCase: DashboardUseCase,
) =
  { onboardingStatusResponse: InvestOnboardingStatusResponse ->
    DashboardState.StartParentInvestPortfolio(
      portfolioDetails,
      onboardingStatusResponse.hasCompletedInvestOnboarding(),
      useCase.investingForParentsWidgetTitle
    )
  }
