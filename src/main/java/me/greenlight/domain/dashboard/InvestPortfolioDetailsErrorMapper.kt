/*
 * Starts the portfolio module even when the portfolio details fail to load, with a null portfolio
 * response and the title supplied by the use case.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartPortfolioModule

internal class InvestPortfolioDetailsErrorMapper(private val useCase: DashboardUseCase) : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable) = StartPortfolioModule(
        investPortfolioResponse = null,
        investingForParentsTitle = useCase.investingForParentsWidgetTitle,
    )
}
