/*
 * Wraps the portfolio response unchanged in a StartPortfolioModule state. No fields are read,
 * checked or defaulted on the way.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse

object StartPortfolioModuleMapper : Function<InvestPortfolioResponse, DashboardState.StartPortfolioModule> {

    override fun apply(portfolioResponse: InvestPortfolioResponse): DashboardState.StartPortfolioModule {
        return DashboardState.StartPortfolioModule(
            portfolioResponse
        )
    }
}
