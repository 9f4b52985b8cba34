/*
 * Wraps a fetched portfolio in StartPortfolioModule together with the use case's
 * investing-for-parents widget title, the success case matching InvestPortfolioDetailsErrorMapper.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartPortfolioModule
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class InvestPortfolioDetailsMapper(
    private val useCase: DashboardUseCase,
) : (InvestPortfolioResponse) -> DashboardState {
    /**
     * The title is read from the use case on each call, so every mapped state gets its current
     * value.
     */
    override fun invoke(investPortfolioResponse: InvestPortfolioResponse) = StartPortfolioModule(
        investPortfolioResponse = investPortfolioResponse,
        investingForParentsTitle = useCase.investingForParentsWidgetTitle,
    )
}
