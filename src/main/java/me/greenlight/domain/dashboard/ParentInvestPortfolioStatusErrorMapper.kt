package me.greenlight.domain.dashboard

/**
 * A failed onboarding lookup still shows the widget, with no portfolio, never an error.
 */
@Suppress("FunctionName")
internal fun ParentInvestPortfolioStatusErrorMapper(useCase: DashboardUseCase) =
  { _: Throwable ->
    // The onboarding flag keeps its default value
    DashboardState.StartParentInvestPortfolio(
      null,
      investingForParentsTitle = useCase.investingForParentsWidgetTitle
    )
  }
