/*
 * Wraps an invest portfolio response unchanged in a StartPortfolioModule state, for mapping the
 * portfolio stream.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse

object PortfolioMapper: Function<InvestPortfolioResponse, DashboardState.StartPortfolioModule> {
    override fun apply(it: InvestPortfolioResponse): DashboardState.StartPortfolioModule {
        return DashboardState.StartPortfolioModule(it)
    }
}
