/*
 * For a loaded portfolio, fetches the active parent's invest onboarding status as a Flowable and
 * maps it into the parent portfolio start state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

/**
 * A failed status lookup becomes a start state without a portfolio, not an error state.
 */
@Suppress("FunctionName")
internal fun ParentInvestPortfolioMapper(useCase: DashboardUseCase) =
  { portfolioDetails: InvestPortfolioResponse ->
    useCase.investRepository.onboardingStatus(useCase.familyManager.activeParent.id)
      .toFlowable()
      .map(
        ParentInvestPortfolioStatusMapper(
          portfolioDetails,
          useCase)
      )
      .onErrorReturn(
        ParentInvestPortfolioStatusErrorMapper(
          useCase)
      )
  }
