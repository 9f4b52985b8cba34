/*
 * Wraps an invest portfolio response, unchanged, in StartPortfolioModule for use as an RxJava map
 * function.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse

object OnCardSuccessPortfolioMapper : Function<InvestPortfolioResponse, DashboardState> {

    override fun apply(it: InvestPortfolioResponse)
            = DashboardState.StartPortfolioModule(it)
}
