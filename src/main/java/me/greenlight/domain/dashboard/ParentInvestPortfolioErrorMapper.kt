package me.greenlight.domain.dashboard

/**
 * A portfolio failure gives a title-only widget state with no portfolio, never an error.
 */
@Suppress("FunctionName")
internal fun ParentInvestPortfolioErrorMapper(useCase: DashboardUseCase) =
  { _: Throwable ->
    // The onboarding flag keeps its default value
    DashboardState.StartParentInvestPortfolio(
      null,
      investingForParentsTitle = useCase.investingForParentsWidgetTitle
    )
  }
